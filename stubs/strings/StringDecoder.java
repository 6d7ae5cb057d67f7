// Stands in for the push SDK's hidden-string decoder (strings.StringDecoder): hands back what it is given, as AppBootstrap.resolve does.
package strings;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
