// Stand-in for the ad network SDK's ad request builder: the builder itself is the request.
package pub.cipher;

public class doc {
    /** Builds the request. */
    public doc H() {
        return this;
    }
}
