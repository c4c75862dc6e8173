/*
 * Stores one int year plus eighteen string values for that year, with one getter and one setter
 * per field and no logic between them. Values are kept exactly as given, so the code that fills
 * and reads the object does all number formatting and conversion. One static caption string is
 * shared by every instance instead of being stored per object.
 */
package net.telmevex.android.theonepercent.model;

public class YearIncome {

    /**
     * Because this is static, changing the caption through any reference changes it for all
     * instances, and it is not tied to the year or to any field value.
     */
    public static String TABLE_A6 = "Table A6: Top fractiles income levels (including capital gains) in the United States";

    /**
     * This is a primitive int, so an object whose setYear was never called reports year 0 rather
     * than null.
     */
    private int year;

    /**
     * This group of six and the two groups below are independent strings, and nothing checks that
     * they are set together or agree with each other. Any field left unset stays null.
     */
    private String P0_90;
    private String P90_95;
    private String P95_99;
    private String P99_995;
    private String P995_999;
    private String P999_999;
    private String P90_100;
    private String P95_100;
    private String P99_100;
    private String P995_100;
    private String P999_100;
    private String P9999_100;
    private String P90;
    private String P95;
    private String P99;
    private String P995;
    private String P999;
    private String P9999;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }


    public String getP90_100() {
        return P90_100;
    }

    public void setP90_100(String p90_100) {
        P90_100 = p90_100;
    }

    public String getP95_100() {
        return P95_100;
    }

    public void setP95_100(String p95_100) {
        P95_100 = p95_100;
    }

    public String getP99_100() {
        return P99_100;
    }

    public void setP99_100(String p99_100) {
        P99_100 = p99_100;
    }

    public String getP995_100() {
        return P995_100;
    }

    public void setP995_100(String p995_100) {
        P995_100 = p995_100;
    }

    public String getP999_100() {
        return P999_100;
    }

    public void setP999_100(String p999_100) {
        P999_100 = p999_100;
    }

    public String getP9999_100() {
        return P9999_100;
    }

    public void setP9999_100(String p9999_100) {
        P9999_100 = p9999_100;
    }


    public String getP0_90() {
        return P0_90;
    }

    public void setP0_90(String p0_90) {
        P0_90 = p0_90;
    }

    public String getP90_95() {
        return P90_95;
    }

    public void setP90_95(String p90_95) {
        P90_95 = p90_95;
    }

    public String getP95_99() {
        return P95_99;
    }

    public void setP95_99(String p95_99) {
        P95_99 = p95_99;
    }

    public String getP99_995() {
        return P99_995;
    }

    public void setP99_995(String p99_995) {
        P99_995 = p99_995;
    }

    public String getP995_999() {
        return P995_999;
    }

    public void setP995_999(String p995_999) {
        P995_999 = p995_999;
    }

    public String getP999_999() {
        return P999_999;
    }

    public void setP999_999(String p999_999) {
        P999_999 = p999_999;
    }


    /**
     * The single-number fields form the third group of six and are handled like the others.
     */
    public String getP90() {
        return P90;
    }

    public void setP90(String p90) {
        P90 = p90;
    }

    public String getP95() {
        return P95;
    }

    public void setP95(String p95) {
        P95 = p95;
    }

    public String getP99() {
        return P99;
    }

    public void setP99(String p99) {
        P99 = p99;
    }

    public String getP995() {
        return P995;
    }

    public void setP995(String p995) {
        P995 = p995;
    }

    public String getP999() {
        return P999;
    }

    public void setP999(String p999) {
        P999 = p999;
    }

    public String getP9999() {
        return P9999;
    }

    /**
     * The setter assigns directly, so passing null clears the stored value.
     */
    public void setP9999(String p9999) {
        P9999 = p9999;
    }

}
