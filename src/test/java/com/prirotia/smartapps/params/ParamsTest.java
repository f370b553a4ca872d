/*
 * Tests the request bodies that implement ksoap2's KvmSerializable. Each one must expose its
 * property names in a fixed order and give back what setProperty stored, converting numeric fields
 * from text. The case reply must also wrap Subject and Message in CDATA, and the later cases check
 * null and malformed input.
 */
package com.prirotia.smartapps.params;

import org.custom.ksoap2.serialization.KvmSerializable;
import org.custom.ksoap2.serialization.PropertyInfo;
import org.junit.Test;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ParamsTest {

    // Walks every request body as a serializer would: name and type by index, then the value set
    // as text comes back, converted where the field is numeric.
    @Test
    public void everyBodyGivesBackWhatIsSetUnderItsElementNames() {
        // A LinkedHashMap keeps the bodies in the listed order; each string gives that body's
        // property names by index, separated by spaces.
        Map<KvmSerializable, String> bodies = new LinkedHashMap<>();
        bodies.put(new CSCase_ReplyUpdate(), "CaseNbr Category Priority Status Subject Message ReportDateTime");
        bodies.put(new CreateUserLogin(), "MemberNumber UserId FirstName LastName MiddleName");
        bodies.put(new Device(), "DeviceId ProfileName IsEnabled State");
        bodies.put(new DeviceInfo(), "Manufacture ModelName OsName HardwareId NotifyId OsVersion ProfileName FlagOption AppVersion PushNotifyType");
        bodies.put(new ENotifyDetails(), "MbrSep NotificationType BillCode Email1 Email2");
        bodies.put(new EstimateBillInfo(), "MeterReadStatus ReadType MeterReadingDate MeterReading DemandAccount MemberSep");
        bodies.put(new LevelizedBillInfo(), "Location EditType BillReviewMonth BillAmount BillDate BillType Code MemberSep");
        bodies.put(new MeterReadingInfo(), "ServiceAddress MeterReadingDate MeterReading MeterNumber MemberSep");
        bodies.put(new NativeLoginUser(), "UserId Password NotifyId OSVersion PushNotifyType");

        for (Map.Entry<KvmSerializable, String> entry : bodies.entrySet()) {
            KvmSerializable body = entry.getKey();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < body.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                // getPropertyInfo fills in the name and type for index i; a fresh, empty Hashtable
                // is passed as the properties argument.
                body.getPropertyInfo(i, new Hashtable(), info);
                names.append(i == 0 ? "" : " ").append(info.name);

                // INTEGER fields get 40 + i and LONG fields get 9000000000 + i, which is beyond
                // the int range; the rest get "text i". Each value is set as its string form, so
                // an integer field at index 2 receives "42" and must return Integer 42.
                Object value = info.type == PropertyInfo.INTEGER_CLASS ? (Object) (40 + i)
                        : info.type == PropertyInfo.LONG_CLASS ? (Object) (9000000000L + i) : "text " + i;
                body.setProperty(i, value.toString());
                // Subject and Message come back wrapped, so in the case reply "text 4" at index 4
                // returns as <![CDATA[text 4]]>.
                Object expected = info.name.equals("Subject") || info.name.equals("Message")
                        ? "<![CDATA[" + value + "]]>" : value;
                assertEquals(info.name, expected, body.getProperty(i));
            }
            assertEquals(entry.getValue(), names.toString());
        }
    }

    @Test
    public void caseReplyWrapsFreeTextInCDataAndTakesNullAsEmpty() {
        CSCase_ReplyUpdate reply = new CSCase_ReplyUpdate();
        // The subject is trimmed and the ]]> inside it is split across two CDATA sections so that
        // neither section ends early; a null message comes back as an empty string.
        reply.setProperty(CSCase_ReplyUpdate.SUBJECT, " a]]>b ");
        reply.setProperty(CSCase_ReplyUpdate.MESSAGE, null);

        assertEquals("<![CDATA[a]]]]><![CDATA[>b]]>", reply.getProperty(CSCase_ReplyUpdate.SUBJECT));
        assertEquals("", reply.getProperty(CSCase_ReplyUpdate.MESSAGE));
    }

    @Test
    public void numericFieldsRefuseTextThatIsNotANumber() {
        // Malformed numbers are not replaced by a default: setProperty itself throws
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> new CSCase_ReplyUpdate().setProperty(CSCase_ReplyUpdate.CASENBR, "12a"));
        assertThrows(NumberFormatException.class, () -> new ENotifyDetails().setProperty(ENotifyDetails.MBR_SEP, "x"));
    }

    @Test
    public void loginKeepsItsNotifyIdOnNull() {
        NativeLoginUser login = new NativeLoginUser();
        login.setProperty(NativeLoginUser.NOTIFY_ID, "token");
        login.setProperty(NativeLoginUser.NOTIFY_ID, null);

        assertEquals("token", login.getProperty(NativeLoginUser.NOTIFY_ID));
    }
}
