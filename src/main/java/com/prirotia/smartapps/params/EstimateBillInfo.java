/*
 * Carries meter-read data for an estimated bill as six indexed SOAP properties: read status, read
 * type, reading date, reading value, demand account and a member key. Every value except the
 * member key is kept as a string, including the reading and the date. getPropertyCount,
 * getPropertyInfo, getProperty and setProperty all address the same slots, 0 to 5.
 */
package com.prirotia.smartapps.params;

import java.util.Hashtable;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;

public class EstimateBillInfo implements KvmSerializable
{
    public static final int METER_READSTATUS = 0;
    public static final int READ_TYPE = 1;
    public static final int METER_READINGDT = 2;
    public static final int METER_READING = 3;
    public static final int DEMAND_ACCOUNT = 4;
    public static final int MBR_SEP = 5;

    public static final int PARAM_COUNT = 6;

    /**
     * Each String field is null until set, and memberSep starts at 0.
     */
    private String meterReadStatus;
    private String readType;
    private String meterReadingDate;
    private String meterReading;
    private String demandAccount;
    private long memberSep;

    @Override
    public Object getProperty (int index)
    {
        switch(index)
        {
            case METER_READSTATUS:      return meterReadStatus;
            case READ_TYPE:     return readType;
            case METER_READINGDT: return meterReadingDate;
            case METER_READING:     return meterReading;
            case DEMAND_ACCOUNT:      return demandAccount;
            case MBR_SEP:       return memberSep;
            // An index outside 0..5 returns null.
            default: return null;
        }
    }

    @Override
    public int getPropertyCount ()
    {
        return PARAM_COUNT;
    }

    @SuppressWarnings ("unchecked")
    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info)
    {
        switch(index)
        {
            case METER_READSTATUS:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MeterReadStatus";
                break;
            case READ_TYPE:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ReadType";
                break;
            case METER_READINGDT:
            	// The reading date is typed OBJECT_CLASS for the serializer while its field is a
            	// String, so what goes out is the text setProperty stored.
            	info.type = PropertyInfo.OBJECT_CLASS;
            	info.name = "MeterReadingDate";
                break;
            case METER_READING:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MeterReading";
                break;
            case DEMAND_ACCOUNT:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "DemandAccount";
                break;
            case MBR_SEP:
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "MemberSep";
                break;
        }
    }

    @Override
    public void setProperty (int index, Object value)
    {
        switch(index)
        {
            case METER_READSTATUS:      meterReadStatus =     value.toString();        break;
            case READ_TYPE:     readType =      value.toString();     break;
            // The date is kept as value.toString() without parsing, so its format is whatever the
            // caller supplies.
            case METER_READINGDT:        meterReadingDate =    value.toString();      break;
            case METER_READING:     meterReading =    value.toString();        break;
            case DEMAND_ACCOUNT:         demandAccount =       value.toString();    break;
            // The member key parses as a long: "1234567890123" is accepted, "12a" throws
            // NumberFormatException, and null throws NullPointerException.
            case MBR_SEP:        memberSep =           Long.parseLong(value.toString());    break;
        }
    }
}
