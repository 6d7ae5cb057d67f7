/*
 * Function object that fetches a content body on demand: variant 0 returns a ChannelContent's
 * channel, and variant 1 passes a ByteContent's bytes to p0.a.
 */
package httpcontent;

import io.ktor.utils.io.p0;

import lk.Function0;

public final class ContentInvoker implements Function0 {
    public final int variant;
    public final OutgoingContent content;

    public ContentInvoker(OutgoingContent outgoingContent, int variant) {
        this.variant = variant;
        this.content = outgoingContent;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 1 takes the channel path; a content of the wrong subclass fails
        // the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                return ((ChannelContent) this.content).getChannel();
            case 1:
                return p0.a(((ByteContent) this.content).getBytes());
            default:
                return ((ChannelContent) this.content).getChannel();
        }
    }
}
