/*
 * Holds a flight key of six fields (carrier code, flight number, suffix, departure date and
 * stations) in the form ksoap2's KvmSerializable interface expects. The (Object, envelope)
 * constructor fills the fields from a parsed SoapObject by matching property names, and it is the
 * constructor that the envelope's get and getSpecificType call reflectively. For writing,
 * getProperty and getPropertyInfo describe the same six slots in the same index order. Null fields
 * are omitted from the output, and the date is sent as formatted text.
 */
package com.zenrovex.navitaire.queue;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEFlightKey extends AttributeContainer implements KvmSerializable {
	/**
	 * The no-argument constructor leaves every field null; callers set the public fields before
	 * serialization.
	 */
	public QUEFlightKey(){}
    /**
     * Constructor to populate properties from SoapObject
     */
    public QUEFlightKey(Object input, QUEExtendedSoapSerializationEnvelope envelope){
        // A null input leaves every field null.
        if(null != input){
        
        
        // An input that is not an AttributeContainer fails with a ClassCastException here. A
        // container that is not a SoapObject returns early with fields unset.
        AttributeContainer inputContainer = (AttributeContainer)input;
        

            SoapObject inputSoapObject = (inputContainer instanceof SoapObject) ? (SoapObject) inputContainer : null;

            if (inputSoapObject == null) {
                return;
            }


            int count = inputSoapObject.getPropertyCount();
            // Properties are matched by name, not position, so their order on the wire does not
            // matter; unknown names are ignored, and a repeated name keeps its last value.
            for (int index = 0; index < count; index++) {
                PropertyInfo info = inputSoapObject.getPropertyInfo(index);
                Object obj = info.getValue();

            	if(info.name.equals("CarrierCode")){
            		// Every string field follows this pattern: a SoapPrimitive's text is taken, a
            		// plain String is accepted directly, and other types are skipped.
            		if (obj != null && (obj.getClass().equals(SoapPrimitive.class))) {
                    	SoapPrimitive j =(SoapPrimitive) obj;
                        	if(j.toString() != null){
                        		this.CarrierCode = j.toString();
                        	}
                         }
                         else if (obj != null && obj instanceof String){
                            	this.CarrierCode = (String)obj;
                         }
            	}
            	else if(info.name.equals("FlightNumber")){
            		if (obj != null && (obj.getClass().equals(SoapPrimitive.class))) {
                    	SoapPrimitive j =(SoapPrimitive) obj;
                        	if(j.toString() != null){
                        		this.FlightNumber = j.toString();
                        	}
                         }
                         else if (obj != null && obj instanceof String){
                            	this.FlightNumber = (String)obj;
                         }
            	}
            	else if(info.name.equals("OpSuffix")){
            		if (obj != null && (obj.getClass().equals(SoapPrimitive.class))) {
                    	SoapPrimitive j =(SoapPrimitive) obj;
                        	if(j.toString() != null){
                        		this.OpSuffix = j.toString();
                        	}
                         }
                         else if (obj != null && obj instanceof String){
                            	this.OpSuffix = (String)obj;
                         }
            	}
            	else if(info.name.equals("DepartureDate")){
            		if (obj != null && (obj.getClass().equals(SoapPrimitive.class))) {
                    	SoapPrimitive j =(SoapPrimitive) obj;
                        	if(j.toString() != null){
                        		// Date text is parsed by QUEHelper.ConvertFromWebService; an
                        		// already-converted Date is taken as is.
                        		this.DepartureDate = QUEHelper.ConvertFromWebService(j.toString());
                        	}
                         }
                         else if (obj != null && obj instanceof Date) {
                            	this.DepartureDate = (Date) obj;
                         }
            	}
            	else if(info.name.equals("DepartureStation")){
            		if (obj != null && (obj.getClass().equals(SoapPrimitive.class))) {
                    	SoapPrimitive j =(SoapPrimitive) obj;
                        	if(j.toString() != null){
                        		this.DepartureStation = j.toString();
                        	}
                         }
                         else if (obj != null && obj instanceof String){
                            	this.DepartureStation = (String)obj;
                         }
            	}
            	else if(info.name.equals("ArrivalStation")){
            		if (obj != null && (obj.getClass().equals(SoapPrimitive.class))) {
                    	SoapPrimitive j =(SoapPrimitive) obj;
                        	if(j.toString() != null){
                        		this.ArrivalStation = j.toString();
                        	}
                         }
                         else if (obj != null && obj instanceof String){
                            	this.ArrivalStation = (String)obj;
                         }
            	}
            }
        
        }

    }


    public String CarrierCode;
        
    public String FlightNumber;
        
    public String OpSuffix;
        
    public java.util.Date DepartureDate;
        
    public String DepartureStation;
        
    public String ArrivalStation;
        

    @Override
    public Object getProperty(int index) {
        if(index == 0){
            return this.CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip;
        }
        if(index == 1){
            return this.FlightNumber != null ? this.FlightNumber : SoapPrimitive.NullSkip;
        }
        if(index == 2){
            return this.OpSuffix != null ? this.OpSuffix : SoapPrimitive.NullSkip;
        }
        if(index == 3){
            // The date is formatted to text with QUEHelper's date-time format, which is why its
            // slot is declared as a string type.
            return this.DepartureDate != null ? QUEHelper.getDateTimeFormat().format(this.DepartureDate) : SoapPrimitive.NullSkip;
        }
        if(index == 4){
            return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
        }
        if(index == 5){
            return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
        }
        // An index outside 0 to 5 yields null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of slots handled in getProperty and getPropertyInfo; a larger
        // value would produce null properties.
        return 6;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Every slot is declared as a string and placed in the Queue contract namespace, so each
        // child element is qualified with that namespace when written.
        if(index == 0){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if(index == 1){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if(index == 2){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OpSuffix";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if(index == 3){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if(index == 4){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
        if(index == 5){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
