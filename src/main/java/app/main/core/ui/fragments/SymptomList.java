package app.main.core.ui.fragments;

/** A form's symptom answer: the checked symptoms' keys, each after a comma (the form drops the first comma). */
public final class SymptomList {

    private SymptomList() {
    }

    /** The list with the key added (checked) or removed. */
    public static String mark(String list, String key, boolean checked) {
        if (!list.isEmpty() && !list.startsWith(",")) {
            list = "," + list;
        }
        list = list.replace("," + key, "");
        return checked ? list + "," + key : list;
    }
}
