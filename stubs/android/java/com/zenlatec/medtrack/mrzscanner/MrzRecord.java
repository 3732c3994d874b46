// Part of the stand-in for the passport (MRZ) camera reader (see CaptureActivity): the record a scan gives.
package com.zenlatec.medtrack.mrzscanner;

/** The fields of a passport's machine-readable zone (TD3: two lines of 44 characters) that the forms read. */
public class MrzRecord {

    /** The passport number, without filler characters. */
    public String documentNumber;
    /** The names as the zone writes them: SURNAME<<GIVEN<NAMES, '<' as filler. */
    public String names;
    /** MALE, FEMALE or UNSPECIFIED. */
    public String sex;

    public static MrzRecord parse(String mrz) {
        String[] lines = mrz.trim().split("\\s*\\n\\s*");
        if (lines.length != 2 || lines[0].length() != 44 || lines[1].length() != 44) {
            throw new IllegalArgumentException("Not a passport MRZ (two lines of 44 characters): " + mrz);
        }
        MrzRecord record = new MrzRecord();
        record.names = lines[0].substring(5).replaceAll("<+$", "");
        record.documentNumber = lines[1].substring(0, 9).replace("<", "");
        char sex = lines[1].charAt(20);
        record.sex = sex == 'M' ? "MALE" : sex == 'F' ? "FEMALE" : "UNSPECIFIED";
        return record;
    }
}
