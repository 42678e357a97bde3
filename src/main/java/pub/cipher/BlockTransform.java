package pub.cipher;

/**
 * One step of a bitsliced block cipher.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
