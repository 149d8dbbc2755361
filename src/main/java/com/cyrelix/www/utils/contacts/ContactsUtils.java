/*
 * Queries the phone-number rows of the contacts provider and turns each row into a name and number
 * JSON object, then returns the whole array as a string. A contact with several numbers gives one
 * entry per number, and a null cursor gives "[]".
 */
package com.cyrelix.www.utils.contacts;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the phone's address book (needs READ_CONTACTS).
 */
public class ContactsUtils {

    /** Every contact's name and number as a JSON array, e.g. [{"name":"李四","mobile":"13900000000"}]. */
    public static String getContactsJson(Activity activity) {
        JSONArray contacts = new JSONArray();
        Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    JSONObject contact = new JSONObject();
                    // Indexes 0 and 1 follow the order of the projection above: display name, then
                    // number.
                    contact.put("name", cursor.getString(0));
                    contact.put("mobile", cursor.getString(1));
                    contacts.add(contact);
                }
            } finally {
                // Closed in finally, so a failure while reading rows still releases the cursor.
                cursor.close();
            }
        }
        return contacts.toJSONString();
    }
}
