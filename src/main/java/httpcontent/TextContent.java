/*
 * Fixed text body, encoded to bytes once at construction; length, bytes and type all come from
 * that single encoding.
 */
package httpcontent;

import ej.a0_2;
import ej.g_2;

import java.nio.charset.Charset;

import mk.Intrinsics;

import uk.m;

public final class TextContent extends ByteContent {
    public final byte[] bytes;
    public final g_2 contentType;
    public final String text;

    public TextContent(String text, g_2 contentType) {
        super();
        Intrinsics.f(text, "text");
        Intrinsics.f(contentType, "contentType");
        this.text = text;
        this.contentType = contentType;
        Charset charset = ej.i_2.a(contentType);
        // The charset comes from the content type via ej.i_2.a, falling back to uk.a.a when it
        // names none. Length is therefore a byte count and can differ from text.length().
        this.bytes = am.b_2.y(text, charset == null ? uk.a.a : charset);
    }

    @Override
    public final Long getContentLength() {
        return Long.valueOf(this.bytes.length);
    }

    @Override
    public final a0_2 getStatus() {
        return null;
    }

    @Override
    public final g_2 getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        // Returns the stored array itself, so any change a caller makes to it alters the body.
        return this.bytes;
    }

    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + m.j0(30, this.text) + "\"";
    }
}
