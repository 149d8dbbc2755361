/*
 * Holds identity card fields: name, gender, address, citizen id, nation, agency, birthday, and the
 * start and end of validity. The outer class declares no fields. All data sits in the static
 * nested CardInfo, which can be built on its own as IDCardInfoModel.CardInfo.
 */
package com.cyrelix.www.business.model;

import com.framework.core.network.entity.BaseModel;

public class IDCardInfoModel extends BaseModel {
    /**
     * No field of the outer class has this type, so an IDCardInfoModel instance never carries a
     * CardInfo itself.
     */
    public static class CardInfo extends BaseModel {
        private String name;
        private String gender;
        private String address;
        /**
         * The snake_case names (citizen_id, valid_date_begin, valid_date_end) keep their
         * underscores in the accessors, for example getCitizen_id and setValid_date_end.
         */
        private String citizen_id;
        private String nation;
        private String agency;
        /**
         * The dates are plain Strings and nothing here parses or checks them, so their format is
         * whatever was stored.
         */
        private String birthday;
        private String valid_date_begin;
        private String valid_date_end;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCitizen_id() {
            return citizen_id;
        }

        public void setCitizen_id(String citizen_id) {
            this.citizen_id = citizen_id;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getAgency() {
            return agency;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getValid_date_begin() {
            return valid_date_begin;
        }

        public void setValid_date_begin(String valid_date_begin) {
            this.valid_date_begin = valid_date_begin;
        }

        public String getValid_date_end() {
            return valid_date_end;
        }

        public void setValid_date_end(String valid_date_end) {
            this.valid_date_end = valid_date_end;
        }
    }
}
