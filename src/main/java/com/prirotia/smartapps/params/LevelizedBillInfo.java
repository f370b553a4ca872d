/*
 * Gathers a levelized-billing request into eight SOAP properties: location, edit type, review
 * month, amount, date, bill type, code and member key. getPropertyCount bounds the slots at 0 to
 * 7, getPropertyInfo names and types each one, getProperty reads it and setProperty fills it from
 * incoming values. Amount and date are kept as text, so nothing here checks them as numbers or
 * dates.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

/**
 * Levelized-billing request with eight fields, all strings except memberSep. The case
 * labels must match the constants and stay aligned across all three switch methods.
 */
public class LevelizedBillInfo implements KvmSerializable{
        public static final int LOCATION = 0;
        public static final int EDIT_TYPE = 1;
        public static final int BILL_REVIEWMONTH = 2;
        public static final int BILL_AMOUNT = 3;
        public static final int BILL_DATE = 4;
        public static final int BILL_TYPE = 5;
        public static final int CODE = 6;
        public static final int MBR_SEP = 7;

        public static final int PARAM_COUNT = 8;

        private String location;
        private String editType;
        private String billReviewMonth;
        /**
         * Because the amount is held as text, "125.50" is stored and returned exactly as given,
         * with no rounding or numeric check.
         */
        private String billAmount;
        private String billDate;
        private String billType;
        private String code;
        /**
         * Stays 0 until set, and getProperty returns it as a Long.
         */
        private long memberSep;



    @Override
    public Object getProperty (int index) {
        switch (index) {
        case LOCATION:
            return location;
        case EDIT_TYPE:
            return editType;
        case BILL_REVIEWMONTH:
            return billReviewMonth;
        case BILL_AMOUNT:
            return billAmount;
        case BILL_DATE:
            return billDate;
        case BILL_TYPE:
            return billType;
        case CODE:
            return code;
        case MBR_SEP:
            return memberSep;
        default :
            // An index outside 0..7 returns null.
            return null;
        }
    }

    @Override
    public void setProperty (int index, Object value) {
        // Every case calls value.toString(), so a null value throws NullPointerException, and an
        // index not listed changes nothing.
        switch (index) {
        case LOCATION:
            location = value.toString();
            break;
        case EDIT_TYPE:
            editType = value.toString();
            break;
        case BILL_REVIEWMONTH:
            billReviewMonth = value.toString();
            break;
        case BILL_AMOUNT:
            billAmount = value.toString();
            break;
        case BILL_DATE:
            billDate = value.toString();
            break;
        case BILL_TYPE:
            billType = value.toString();
            break;
        case CODE:
            code = value.toString();
            break;
        case MBR_SEP:
            // Parses as a long, so "9876543210" fits while "" or "N/A" throws
            // NumberFormatException. No break follows because this case ends the switch.
            memberSep = Long.parseLong(value.toString());
        }

    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
        case LOCATION:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Location";
            break;
        case EDIT_TYPE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EditType";
            break;
        case BILL_REVIEWMONTH:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillReviewMonth";
            break;
        case BILL_AMOUNT:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillAmount";
            break;
        case BILL_DATE:
            // BillDate is typed OBJECT_CLASS here while billDate is a String field, so the stored
            // text goes out under a generic object type.
            info.type = PropertyInfo.OBJECT_CLASS;
            info.name = "BillDate";
            break;
        case BILL_TYPE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillType";
            break;
        case CODE:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Code";
            break;
        case MBR_SEP:
            info.type = PropertyInfo.LONG_CLASS;
            // This case has no break, so any case added after it must first add one here to avoid
            // falling into it.
            info.name = "MemberSep";
        }
    }

    @Override
    public int getPropertyCount () {
        return PARAM_COUNT;
    }

}
