package pub.cipher;

/**
 * The name a message gives writeStructBegin.
 */
public class EmptyName {
    public final String name;

    public EmptyName(String name) {
        this.name = name;
    }
}
