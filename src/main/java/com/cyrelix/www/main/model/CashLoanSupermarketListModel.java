/*
 * Pairs a list of CashLoanSupermarketModel entries with one PopupsHint. Both are held by reference
 * and returned as stored.
 */
package com.cyrelix.www.main.model;

import com.framework.core.network.entity.BaseModel;
import java.util.List;

public class CashLoanSupermarketListModel extends BaseModel {
    private List<CashLoanSupermarketModel> supermarketList;
    private PopupsHint popupsHint;

    public List<CashLoanSupermarketModel> getSupermarketList() {
        return supermarketList;
    }

    public void setSupermarketList(List<CashLoanSupermarketModel> supermarketList) {
        this.supermarketList = supermarketList;
    }

    public PopupsHint getPopupsHint() {
        return popupsHint;
    }

    public void setPopupsHint(PopupsHint popupsHint) {
        this.popupsHint = popupsHint;
    }

    /**
     * Popup hint data kept as three strings. numDays is text, so using it as a count means parsing
     * it: Integer.parseInt("3") gives 3, while null or non-digit text throws
     * NumberFormatException.
     */
    public static class PopupsHint extends BaseModel {
        /**
         * flag is a string rather than a boolean, so its meaning depends on the text values
         * callers compare it against.
         */
        private String flag;
        private String numDays;
        private String prompt;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getNumDays() {
            return numDays;
        }

        public void setNumDays(String numDays) {
            this.numDays = numDays;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }
    }
}
