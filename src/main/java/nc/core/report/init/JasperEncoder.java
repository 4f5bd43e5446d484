package nc.core.report.init;

import java.nio.charset.Charset;

/**
 * Class for encoding non-ASCII characters of string content as \\uXXXX escapes.
 *
 */
public class JasperEncoder {
    /**
     * Built up by a single encode run; a new encoder is made for each call, so state never carries
     * over.
     */
    private StringBuilder encoded = new StringBuilder();
    private String content;

    private JasperEncoder(String content) {
        this.content = content;
    }

    /**
     * Encode non-ASCII characters of string content as \\uXXXX escapes.
     *
     * @param content - string to encode
     * @return encoded {@link String} with preparing Charset.
     * */
    public static String encode(String content) {
        return new JasperEncoder(content).encode();
    }

    private String encode() {
        //iterating by symbols. If symbol haveToEncode then encode this to unicode, else append this symbol
        for (int i = 0; i < content.length(); i++) {
            encodeAndAppendChar(content.charAt(i));
        }
        //prepare Charset
        return prepareCharset();
    }

    /**
     * The input holds only characters up to 127, so decoding these bytes as windows-1252 gives
     * back the same text.
     */
    private String prepareCharset() {
        //decode the default-charset bytes of the encoded string as Windows-1252
        return new String(encoded.toString().getBytes(), Charset.forName("windows-1252"));
    }

    private void encodeAndAppendChar(char c) {
        encoded.append(haveToEncode(c) ? encodeChar(c) : c);
    }

    private boolean haveToEncode(char c) {
        // Anything above 127, including each half of a surrogate pair, becomes its own escape.
        return c > 127;
    }

    private String encodeChar(char c) {
        return String.format("\\u%04x", (int) c);
    }

}
