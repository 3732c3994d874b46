package app.main.core.ui.fragments;

import com.zenlatec.medtrack.ui.fragments.AddPatientFragment;

/** The symptom answer of the form: the checked symptoms' keys, each after a comma (the form drops the first comma). */
final class SymptomList {

    private SymptomList() {
    }

    static void mark(AddPatientFragment fragment, String key, boolean checked) {
        String list = fragment.accompaniedByName;
        if (!list.isEmpty() && !list.startsWith(",")) {
            list = "," + list;
        }
        list = list.replace("," + key, "");
        fragment.accompaniedByName = checked ? list + "," + key : list;
    }
}
