/*
 * Restores one saved value from a JSONObject, with the variant choosing the field. Variant 0 reads
 * "tail" and defaults to true, variant 1 reads "key", and any other variant reads "offset" as an
 * int. optInt yields 0 when "offset" is missing.
 */
package app.chat3;

import org.json.JSONObject;

public final class JsonValueReader implements aa.a_2 {
    public final int variant;
    public final JSONObject $obj;

    public JsonValueReader(JSONObject jSONObject, int variant) {
        this.variant = variant;
        this.$obj = jSONObject;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return w0.p_2.z(this.$obj.optBoolean("tail", true));
            case 1: {
                String string = this.$obj.optString("key");
                ba.k_2.c(string);
                // a blank key is restored as no key
                return w0.p_2.z(ja.h_2.k0(string) ? null : string);
            }
            default:
                return new w0.c1_2(this.$obj.optInt("offset"));
        }
    }
}
