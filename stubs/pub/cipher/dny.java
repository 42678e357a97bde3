// Stand-in for the ad network SDK's ad listener base class: every event does nothing.
package pub.cipher;

public class dny {
    /** The load failed with the given error code. */
    public void H(int errorCode) {
    }

    /** The ad closed. */
    public void M() {
    }

    public void N() {
    }

    public void S() {
    }

    /** The ad opened. */
    public void i_() {
    }

    public void l() {
    }

    public void u() {
    }
}
