/*
 * Maps a queue-detail record between a ksoap2 SOAP response and typed Java fields. The
 * two-argument constructor reads a parsed SoapObject by property name and fills ten fields,
 * turning text into Long, Date or the MessageState enum. For serialization, getPropertyCount,
 * getProperty and getPropertyInfo share one fixed index order from 0 to 9, so each index names the
 * same field in all three methods. Dates and the state go out as text, and unset fields go out as
 * SoapPrimitive.NullSkip.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Used by ksoap2 as a KvmSerializable, which reads it through the index-based methods below.
 */
public class QUEBookingQueueDetail extends AttributeContainer implements KvmSerializable {
    /**
     * Leaves every field null, so getProperty returns NullSkip for all ten indexes until the
     * caller assigns values.
     */
    public QUEBookingQueueDetail(){}
    /**
     * Fills fields from a response node; the envelope argument is not used in this class because
     * every property here is a scalar.
     */
    public QUEBookingQueueDetail(Object o, QUEExtendedSoapSerializationEnvelope envelope){
        // A null node yields an object with all fields null rather than an exception.
        if (o == null)  {
            return;
        }
        // Any argument that is not an AttributeContainer fails here with ClassCastException.
        AttributeContainer inst = (AttributeContainer)o;
        // Other AttributeContainer kinds, such as a bare SoapPrimitive, are skipped silently and
        // leave the fields unset.
        if (inst instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inst;
            int size = soapObject.getPropertyCount();
            // Each child is matched by exact, case-sensitive name; unknown names are ignored, and
            // if a name repeats, the later value overwrites the earlier one.
            for (int i0=0;i0< size;i0++){
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("BookingQueueDetailID")) {
                    // The exact-class test handles raw wire text; the instanceof branch below
                    // handles a value the envelope has already converted to the target type.
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // Text such as "42" becomes 42L, while non-numeric text such as "4x"
                            // throws NumberFormatException and stops construction.
                            BookingQueueDetailID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        BookingQueueDetailID = (Long) obj;
                    }
                }
                else if (info.name.equals("BookingQueueID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            BookingQueueID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        BookingQueueID = (Long) obj;
                    }
                }
                else if (info.name.equals("CreatedAgentID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            CreatedAgentID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        CreatedAgentID = (Long) obj;
                    }
                }
                else if (info.name.equals("CreatedDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // Date text is converted by QUEHelper.ConvertFromWebService; a node
                            // that is neither text nor a Date leaves the field null.
                            CreatedDate = QUEHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        CreatedDate = (Date) obj;
                    }
                }
                else if (info.name.equals("Detail")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // Text fields keep the raw string unchanged, including an empty
                            // string.
                            Detail = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        Detail = (String) obj;
                    }
                }
                else if (info.name.equals("DetailPassengerID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            DetailPassengerID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        DetailPassengerID = (Long) obj;
                    }
                }
                else if (info.name.equals("DisplayText")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            DisplayText = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        DisplayText = (String) obj;
                    }
                }
                else if (info.name.equals("ModifiedAgentID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            ModifiedAgentID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        ModifiedAgentID = (Long) obj;
                    }
                }
                else if (info.name.equals("ModifiedDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            ModifiedDate = QUEHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        ModifiedDate = (Date) obj;
                    }
                }
                else if (info.name.equals("State")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // The state text is passed to MessageState.fromString; what it returns
                            // for an unrecognised name depends on that enum.
                            State = QUEEnums.MessageState.fromString(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof QUEEnums.MessageState){
                        State = (QUEEnums.MessageState) obj;
                    }
                }
            }
        }
    }
            /**
             * The declaration order here follows indexes 0 to 9 used by getProperty and
             * getPropertyInfo.
             */
            public Long BookingQueueDetailID;    public Long BookingQueueID;    public Long CreatedAgentID;    public Date CreatedDate;    public String Detail;    public Long DetailPassengerID;    public String DisplayText;    public Long ModifiedAgentID;    public Date ModifiedDate;    public QUEEnums.MessageState State;    @Override
    public Object getProperty(int propertyIndex) {
        // Null fields return NullSkip so the serializer omits them. Both dates are formatted to
        // strings with QUEHelper.getDateTimeFormat(), and State is sent by its toString(). Any
        // index outside 0 to 9 returns null.
        if (propertyIndex==0) {    return BookingQueueDetailID!=null? BookingQueueDetailID: SoapPrimitive.NullSkip;    }    if (propertyIndex==1) {    return BookingQueueID!=null? BookingQueueID: SoapPrimitive.NullSkip;    }    if (propertyIndex==2) {    return CreatedAgentID!=null? CreatedAgentID: SoapPrimitive.NullSkip;    }    if (propertyIndex==3) {    return CreatedDate!=null?  QUEHelper.getDateTimeFormat().format(CreatedDate): SoapPrimitive.NullSkip;    }    if (propertyIndex==4) {    return Detail!=null? Detail: SoapPrimitive.NullSkip;    }    if (propertyIndex==5) {    return DetailPassengerID!=null? DetailPassengerID: SoapPrimitive.NullSkip;    }    if (propertyIndex==6) {    return DisplayText!=null? DisplayText: SoapPrimitive.NullSkip;    }    if (propertyIndex==7) {    return ModifiedAgentID!=null? ModifiedAgentID: SoapPrimitive.NullSkip;    }    if (propertyIndex==8) {    return ModifiedDate!=null?  QUEHelper.getDateTimeFormat().format(ModifiedDate): SoapPrimitive.NullSkip;    }    if (propertyIndex==9) {    return State!=null? State.toString(): SoapPrimitive.NullSkip;    }return null;
    }
    @Override
    public int getPropertyCount() {
        // This count must equal the number of indexes handled in getProperty and getPropertyInfo;
        // adding a field means updating all three.
        return 10;
    }
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
            // Dates and State are declared STRING_CLASS because getProperty hands them over as
            // text. For an index outside 0 to 9, info is left unchanged.
            if (0==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "BookingQueueDetailID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (1==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "BookingQueueID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (2==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "CreatedAgentID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (3==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreatedDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (4==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "Detail";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (5==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "DetailPassengerID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (6==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "DisplayText";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (7==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "ModifiedAgentID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (8==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "ModifiedDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }                    if (9==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "State";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
            }        }
    /**
     * No-op, so values set through the index interface are dropped; fields are filled only by the
     * constructor or by direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
}
