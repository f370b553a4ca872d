package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

/**
 * Sign-up request. The index constants tie getProperty, setProperty and getPropertyInfo together,
 * and PARAM_COUNT bounds the indices the serializer visits.
 */
public class CreateUserLogin implements KvmSerializable{
        public static final int MBR_NUMBER = 0;
        public static final int USER_ID = 1;
        public static final int FIRST_NAME = 2;
        public static final int LAST_NAME = 3;
        public static final int MIDDLE_NAME = 4;

        public static final int PARAM_COUNT = 5;

        private int memberNumber;
        private String userId;
        private String firstName;
        private String lastName;
        private String middleName;


    @Override
    public Object getProperty (int index) {
        switch (index) {
        case 0:
            return memberNumber;
        case 1:
            return userId;
        case  2:
            return firstName;
        case  3:
            return lastName;
        case  4:
            return middleName;
        default :
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        switch (index) {
        case 0:
            // Throws if the value is null or not an int. The string fields only require a non-null
            // value.
            memberNumber = Integer.parseInt(value.toString());
            break;
        case 1:
            userId = value.toString();
            break;
        case 2:
            firstName = value.toString();
            break;
        case 3:
            lastName = value.toString();
            break;
        case 4:
            middleName = value.toString();
            break;
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            // These names are the XML element names sent, so they keep this capitalisation even
            // though the Java fields differ.
            info.name = "MemberNumber";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "UserId";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FirstName";
            break;
        case  3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastName";
            break;
        case  4:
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
