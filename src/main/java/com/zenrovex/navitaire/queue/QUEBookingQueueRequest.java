/*
 * Models a queue request: the queue code, filters, priority date range, booking and passenger
 * identifiers, and related text fields, layered on top of QUERequestBase. The constructor first
 * lets the base class read the same SoapObject, then loops over it again to pick out this class's
 * eleven names. For serialization, this class's properties sit after the base properties: each
 * index method shifts by super.getPropertyCount() and passes lower indexes to the base class.
 * Dates go out as formatted text, and unset fields go out as NullSkip.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEBookingQueueRequest extends QUERequestBase implements KvmSerializable {
    /**
     * Leaves this class's eleven fields null, so getProperty returns NullSkip for each of them
     * until they are assigned.
     */
    public QUEBookingQueueRequest(){}
    public QUEBookingQueueRequest(Object o, QUEExtendedSoapSerializationEnvelope envelope){
        // Runs before the null check, so the base class receives a null node too and handles it
        // itself.
        super(o, envelope);
        // A null node leaves all eleven fields of this class null.
        if (o == null)  {
            return;
        }
        // A non-AttributeContainer argument throws ClassCastException, unless the base constructor
        // has already failed on it.
        AttributeContainer inst = (AttributeContainer)o;
        // Only a SoapObject is read; any other container leaves this class's fields unset.
        if (inst instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inst;
            int size = soapObject.getPropertyCount();
            // Every child is visited, including the base-class names, which match no branch and
            // are skipped; a repeated name keeps its last value.
            for (int i0=0;i0< size;i0++){
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("QueueCode")) {
                    // Raw SoapPrimitive text is converted here, while values the envelope has
                    // already typed are taken by the instanceof branches.
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            QueueCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        QueueCode = (String) obj;
                    }
                }
                else if (info.name.equals("FilterID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // "17" gives 17L; non-numeric text throws NumberFormatException out of
                            // the constructor.
                            FilterID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        FilterID = (Long) obj;
                    }
                }
                else if (info.name.equals("NotIn")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // new Boolean(text) is true only for "true" in any letter case, so "1"
                            // or "yes" gives false rather than an error.
                            NotIn = new Boolean(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Boolean){
                        NotIn = (Boolean) obj;
                    }
                }
                else if (info.name.equals("BeginPriorityDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // Both priority dates are read through
                            // QUEHelper.ConvertFromWebService, and only a node whose name matches
                            // exactly is assigned.
                            BeginPriorityDate = QUEHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        BeginPriorityDate = (Date) obj;
                    }
                }
                else if (info.name.equals("EndPriorityDate")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            EndPriorityDate = QUEHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        EndPriorityDate = (Date) obj;
                    }
                }
                else if (info.name.equals("Password")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            // Stored as the raw string, with no conversion or trimming.
                            Password = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        Password = (String) obj;
                    }
                }
                else if (info.name.equals("PassengerID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            PassengerID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        PassengerID = (Long) obj;
                    }
                }
                else if (info.name.equals("BookingID")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            BookingID = new Long(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Long){
                        BookingID = (Long) obj;
                    }
                }
                else if (info.name.equals("AuthorizedBy")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            AuthorizedBy = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        AuthorizedBy = (String) obj;
                    }
                }
                else if (info.name.equals("ClearNotes")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            ClearNotes = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        ClearNotes = (String) obj;
                    }
                }
                else if (info.name.equals("SubQueueCode")) {
                    if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if(j.toString()!=null){
                            SubQueueCode = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        SubQueueCode = (String) obj;
                    }
                }
            }
        }
    }
            /**
             * Declaration order matches the offsets +0 to +10 used in getProperty and
             * getPropertyInfo.
             */
            public String QueueCode;    public Long FilterID;    public Boolean NotIn;    public Date BeginPriorityDate;    public Date EndPriorityDate;    public String Password;    public Long PassengerID;    public Long BookingID;    public String AuthorizedBy;    public String ClearNotes;    public String SubQueueCode;    @Override
    public Object getProperty(int propertyIndex) {
        // this class's properties come after those of the base request
        int index = super.getPropertyCount();
        // For example, if the base class reports 3 properties, QueueCode is index 3 and
        // SubQueueCode is index 13. Null fields return NullSkip so they are left out, and both
        // priority dates are sent as strings formatted by QUEHelper.getDateTimeFormat().
        if (propertyIndex==index+0) {    return QueueCode!=null? QueueCode: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+1) {    return FilterID!=null? FilterID: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+2) {    return NotIn!=null? NotIn: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+3) {    return BeginPriorityDate!=null?  QUEHelper.getDateTimeFormat().format(BeginPriorityDate): SoapPrimitive.NullSkip;    }    if (propertyIndex==index+4) {    return EndPriorityDate!=null?  QUEHelper.getDateTimeFormat().format(EndPriorityDate): SoapPrimitive.NullSkip;    }    if (propertyIndex==index+5) {    return Password!=null? Password: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+6) {    return PassengerID!=null? PassengerID: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+7) {    return BookingID!=null? BookingID: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+8) {    return AuthorizedBy!=null? AuthorizedBy: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+9) {    return ClearNotes!=null? ClearNotes: SoapPrimitive.NullSkip;    }    if (propertyIndex==index+10) {    return SubQueueCode!=null? SubQueueCode: SoapPrimitive.NullSkip;    }
        // Indexes that are not one of this class's eleven are handed to the base class, including
        // those below the offset.
        return super.getProperty(propertyIndex);
    }
    @Override
    public int getPropertyCount() {
        // Adds this class's 11 properties to the base count, which keeps the offsets in the other
        // two methods consistent with the total.
        return 11 + super.getPropertyCount();
    }
    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // Computed the same way as in getProperty, so names and values line up index for index.
        int sup = super.getPropertyCount(); 
        if (sup+0==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "QueueCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+1==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "FilterID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+2==index)
            {
                info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "NotIn";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+3==index)
            {
                // The dates are declared STRING_CLASS because getProperty supplies them as
                // formatted text, not as Date objects.
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "BeginPriorityDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+4==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "EndPriorityDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+5==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "Password";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+6==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "PassengerID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+7==index)
            {
                info.type = PropertyInfo.LONG_CLASS;
            info.name = "BookingID";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+8==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "AuthorizedBy";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+9==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "ClearNotes";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }                    if (sup+10==index)
            {
                info.type = PropertyInfo.STRING_CLASS;
            info.name = "SubQueueCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
            }        super.getPropertyInfo(index, properties, info);
    }
    /**
     * No-op, so index-based writes are discarded; fields are set only by the constructor or by
     * direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
}
