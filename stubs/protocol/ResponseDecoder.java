// Stand-in for datatransport's CCT LogResponse.fromJson (nextRequestWaitMillis of the reply), named protocol.ResponseDecoder by the code.
package protocol;

public final class ResponseDecoder {
    /** The decoded reply; value is nextRequestWaitMillis, 0 when absent. */
    public final long value;

    private ResponseDecoder(long value) {
        this.value = value;
    }

    public static ResponseDecoder decode(java.io.Reader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            text.append(buffer, 0, read);
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(text.toString());
            Object wait = json.opt("nextRequestWaitMillis");
            if (wait instanceof String) {
                return new ResponseDecoder(Long.parseLong((String) wait));
            }
            return new ResponseDecoder(json.optLong("nextRequestWaitMillis", 0L));
        } catch (org.json.JSONException | NumberFormatException e) {
            throw new java.io.IOException(e);
        }
    }
}
