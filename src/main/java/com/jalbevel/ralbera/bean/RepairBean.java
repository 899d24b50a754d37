/*
 * Describes one repair-request category, an id and a display name, plus a selected flag explicitly
 * initialised to false, so every new instance starts unselected until setSelected changes it.
 */
package com.jalbevel.ralbera.bean;

import java.io.Serializable;

public class RepairBean implements Serializable {

    /**
     * typeName : 娃娃加多了
     */
    private boolean selected = false;
    private int repairTypeId;
    private String typeName;

    public int getRepairTypeId() {
        return repairTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setRepairTypeId(int repairTypeId) {
        this.repairTypeId = repairTypeId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
