/*
 * Packs e-notification settings into five SOAP properties indexed by the constants: a member key,
 * a notification type, a bill code and two email addresses. The member key is the only numeric
 * slot and travels as a long, and the other slots are strings stored as given.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class ENotifyDetails implements KvmSerializable{
        public static final int MBR_SEP = 0;
        public static final int NOTIFICATION_TYPE = 1;
        public static final int BILL_CODE = 2;
        public static final int EMAIL1 = 3;
        public static final int EMAIL2 = 4;

        public static final int PARAM_COUNT = 5;

        /**
         * A long rather than an int, so a value past 2147483647, such as 3000000000, round-trips
         * without overflow. getProperty returns it as a Long, which is 0 until set.
         */
        private long mbrSep;
        private String notificationType;
        private String billCode;
        private String email1;
        private String email2;



    @Override
    public Object getProperty (int index) {
        switch (index) {
        case MBR_SEP:
            return mbrSep;
        case NOTIFICATION_TYPE:
            return notificationType;
        case BILL_CODE:
            return billCode;
        case EMAIL1:
            return email1;
        case EMAIL2:
            return email2;
        default :
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        switch (index) {
        case MBR_SEP:
            // Long.parseLong rejects text such as "12-34" or "" with NumberFormatException, and a
            // null value throws NullPointerException before any parsing.
            mbrSep = Long.parseLong(value.toString());
            break;
        case NOTIFICATION_TYPE:
            notificationType = value.toString();
            break;
        case BILL_CODE:
            billCode = value.toString();
            break;
        case EMAIL1:
            email1 = value.toString();
            break;
        case EMAIL2:
            // This case has no break, which is harmless only while it stays last in the switch.
            email2 = value.toString();
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case MBR_SEP:
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "MbrSep";
            break;
        case NOTIFICATION_TYPE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NotificationType";
            break;
        case BILL_CODE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillCode";
            break;
        case EMAIL1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Email1";
            break;
        case EMAIL2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Email2";
            break;
        }
    }

    @Override
    public int getPropertyCount () {
        return PARAM_COUNT;
    }

}
