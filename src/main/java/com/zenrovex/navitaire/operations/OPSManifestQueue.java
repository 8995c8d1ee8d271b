/*
 * Maps one manifest queue entry between a ksoap2 SOAP object and typed Java fields. The
 * constructor reads an incoming SoapObject by element name into three text fields, an enum and
 * three Long IDs. Then getPropertyCount, getPropertyInfo and getProperty describe the same seven
 * values by index 0 to 6, so ksoap2 can write them back out. The index order in getProperty and
 * getPropertyInfo must match, and the count must equal the number of indexes they handle.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSManifestQueue extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, java.io.Serializable 
{
            /**
             * Read from the wire element named _x0020_QueueAction and written back under that name
             * as the enum's toString text.
             */
            public OPSEnums.QueueAction _x005F_x0020_QueueAction;
        public String QueueCode;
        public String QueueName;
        public String QueueCategoryCode;
        /**
         * The three ID fields are boxed Long, so an absent element stays null and is left out on
         * output rather than sent as 0.
         */
        public Long PassengerID;
        public Long WatchListID;
        public Long BookingQueueID;

	public OPSManifestQueue () {}

	/**
	 * Fields whose element is missing from source stay null. A source that is not an
	 * AttributeContainer throws ClassCastException at the cast, and one that is an
	 * AttributeContainer but not a SoapObject leaves every field null.
	 */
	public OPSManifestQueue(Object source, OPSExtendedSoapSerializationEnvelope envelope) 
        {
		if (source != null) 
                {
			AttributeContainer inObj = (AttributeContainer) source;

			if (inObj instanceof SoapObject) 
                        {
				SoapObject soapObject = (SoapObject) inObj;
				int size = soapObject.getPropertyCount();
			
				// Matching is by element name, so input order doesn't matter; unknown names are
				// ignored and a repeated name overwrites the earlier value.
				for (int i=0;i<size;i++) 
                                {
					PropertyInfo i1 = soapObject.getPropertyInfo(i);
			                Object obj = i1.getValue(); 
				
					if (i1.name.equals("QueueCode")) 
                                        {
						// This is an exact class check, so an instance of a SoapPrimitive subclass
						// skips this branch and, not being a String, is dropped.
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								QueueCode = j1.toString();
							}
						}
						else if (obj!= null && obj instanceof String){
							QueueCode = (String) obj;
						}
					}
					else if (i1.name.equals("QueueName")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								QueueName = j1.toString();
							}
						}
						else if (obj!= null && obj instanceof String){
							QueueName = (String) obj;
						}
					}
					else if (i1.name.equals("_x0020_QueueAction")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								_x005F_x0020_QueueAction = OPSEnums.QueueAction.fromString(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof OPSEnums.QueueAction){
							_x005F_x0020_QueueAction = (OPSEnums.QueueAction) obj;
						}
					}
					else if (i1.name.equals("QueueCategoryCode")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if(j1.toString() != null){ 
								QueueCategoryCode = j1.toString();
							}
						}
						else if (obj!= null && obj instanceof String){
							QueueCategoryCode = (String) obj;
						}
					}
					else if (i1.name.equals("PassengerID")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if( j1.toString() != null){ 
								// Parses the primitive's text, so "42" gives 42L; non-numeric text
								// such as "abc" throws NumberFormatException and aborts the whole
								// constructor.
								PassengerID = new Long(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof Long){
							PassengerID = (Long) obj;
						}
					}
					else if (i1.name.equals("WatchListID")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if( j1.toString() != null){ 
								WatchListID = new Long(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof Long){
							WatchListID = (Long) obj;
						}
					}
					else if (i1.name.equals("BookingQueueID")) 
                                        {
						if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)obj;
							if( j1.toString() != null){ 
								BookingQueueID = new Long(j1.toString());
							}
						}
						else if (obj!= null && obj instanceof Long){
							BookingQueueID = (Long) obj;
						}
					}
				}
		}}
	}

	@Override
	public Object getProperty(int arg0) {
		 // A null field returns SoapPrimitive.NullSkip so the serializer leaves that element out
		 // instead of writing an empty one.
		 if (arg0 == 0){
		 	return this.QueueCode != null ? this.QueueCode : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 1){
		 	return this.QueueName != null ? this.QueueName : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 2){
		 	// The enum goes out as its toString text, which the constructor turns back into the
		 	// enum through fromString.
		 	return this._x005F_x0020_QueueAction != null ? this._x005F_x0020_QueueAction.toString() : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 3){
		 	return this.QueueCategoryCode != null ? this.QueueCategoryCode : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 4){
		 	return this.PassengerID != null ? this.PassengerID : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 5){
		 	return this.WatchListID != null ? this.WatchListID : SoapPrimitive.NullSkip; 
		 } else if (arg0 == 6){
		 	return this.BookingQueueID != null ? this.BookingQueueID : SoapPrimitive.NullSkip; 
		 }
		 // Any index outside 0 to 6 returns null.
		 return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes getProperty and getPropertyInfo handle; raising it
		// without adding branches makes ksoap2 ask for an index that returns null.
		return 7;
	}

	@Override
	public void getPropertyInfo(int propertyIndex,
			@SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		// These are separate ifs with no else, so an index outside 0 to 6 leaves info untouched;
		// the Hashtable argument is not read.
		if (propertyIndex == 0){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2){
			info.type = PropertyInfo.STRING_CLASS;
			// The wire name differs from the field name, and the constructor matches on this same
			// string, so both must change together.
			info.name = "_x0020_QueueAction";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "QueueCategoryCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4){
			// LONG_CLASS makes ksoap2 write these three IDs as long values rather than text.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PassengerID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5){
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "WatchListID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 6){
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BookingQueueID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
