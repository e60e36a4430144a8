/*
 * Holds the sixteen values that AuthParcelDataCreator reads: thirteen strings and three booleans,
 * each named after its field id. All are final and set once, in the constructor.
 */
package app.auth;

/** The fields that {@link AuthParcelDataCreator} reads, in field-id order from 2 to 17. */
public final class AuthParcelData {
    public final String field2, field3, field4, field5, field6, field7, field8, field9;
    public final boolean flag10, flag11;
    public final String field12, field13, field14, field15;
    public final boolean flag16;
    public final String field17;

    /**
     * Parameters follow field-id order from 2 to 17. Because most are strings, swapping two
     * adjacent arguments still compiles but stores the values under the wrong ids.
     */
    public AuthParcelData(String field2, String field3, String field4, String field5, String field6, String field7,
            String field8, String field9, boolean flag10, boolean flag11, String field12, String field13,
            String field14, String field15, boolean flag16, String field17) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.flag16 = flag16;
        this.field17 = field17;
    }
}
