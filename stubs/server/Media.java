// Stands in for the media and thumbnail hosts: short generated audio files and cover images.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.imageio.ImageIO;

/** Audio and images made in code, so each id always gives the same bytes. */
public final class Media {
    private static final int SAMPLE_RATE = 22050;

    private Media() {
    }

    /** A 16-bit mono PCM WAV file: a tone whose pitch comes from the id, fading out at the end. */
    public static byte[] wav(String id, int seconds) {
        int samples = SAMPLE_RATE * seconds;
        double frequency = 220 + Math.floorMod(id.hashCode(), 24) * 20;
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        buffer.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        buffer.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1.0, (samples - i) / (double) (SAMPLE_RATE / 4));
            buffer.putShort((short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 8000 * fade));
        }
        return buffer.array();
    }

    /** A square PNG of one colour taken from the id. */
    public static byte[] png(String id, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(id.hashCode(), 360) / 360f, 0.45f, 0.85f);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
