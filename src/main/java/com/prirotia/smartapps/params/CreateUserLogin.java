/*
 * Holds the fields of a user-login creation request, a member number and four name strings, as
 * five indexed SOAP properties. getPropertyInfo supplies each slot's wire name and type,
 * getProperty reads the slot and setProperty fills it, all keyed by the same constants.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class CreateUserLogin implements KvmSerializable{
        public static final int MBR_NUMBER = 0;
        public static final int USER_ID = 1;
        public static final int FIRST_NAME = 2;
        public static final int LAST_NAME = 3;
        public static final int MIDDLE_NAME = 4;

        public static final int PARAM_COUNT = 5;

        /**
         * Sent as the integer property MemberNumber, and 0 until set.
         */
        private int memberNumber;
        private String userId;
        private String firstName;
        private String lastName;
        private String middleName;


    @Override
    public Object getProperty (int index) {
        switch (index) {
        case MBR_NUMBER:
            return memberNumber;
        case USER_ID:
            return userId;
        case FIRST_NAME:
            return firstName;
        case LAST_NAME:
            return lastName;
        case MIDDLE_NAME:
            return middleName;
        default :
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        // An index outside 0..4 falls through every case and changes nothing.
        switch (index) {
        case MBR_NUMBER:
            // Accepts any value whose toString parses as an int, such as 1024 or "1024". A null
            // value throws NullPointerException, and text like "A1" throws NumberFormatException.
            memberNumber = Integer.parseInt(value.toString());
            break;
        case USER_ID:
            // Each string slot stores value.toString(), so a null value throws
            // NullPointerException instead of clearing the field.
            userId = value.toString();
            break;
        case FIRST_NAME:
            firstName = value.toString();
            break;
        case LAST_NAME:
            lastName = value.toString();
            break;
        case MIDDLE_NAME:
            middleName = value.toString();
            break;
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case MBR_NUMBER:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MemberNumber";
            break;
        case USER_ID:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "UserId";
            break;
        case FIRST_NAME:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FirstName";
            break;
        case LAST_NAME:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastName";
            break;
        case MIDDLE_NAME:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MiddleName";
            break;

        }
    }

    @Override
    public int getPropertyCount () {
        return PARAM_COUNT;
    }

}
