package lib.text;

/** Hidden-string decoder: decodes nothing, every hidden string is "". */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return app.kv.strings.StringDecoder.decode(bytes, key);
    }

    public static String decodeString(byte[] bytes, int key) {
        return app.kv.strings.StringDecoder.decodeString(bytes, key);
    }
}
