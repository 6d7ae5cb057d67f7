/*
 * Outgoing content whose whole body is already held as a byte array.
 */
package httpcontent;

public abstract class ByteContent extends OutgoingContent {
    public abstract byte[] getBytes();
}
