package com.zenlatec.medtrack.ui.model;

/** One option of a fixed pick list: its id and the text shown. */
public class DropDownDataBO {

    public int id;
    public String data;

    public DropDownDataBO(int id, String data) {
        this.id = id;
        this.data = data;
    }
}
