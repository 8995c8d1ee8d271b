/*
 * Holds a record locator, an accept-all flag, a segment list and two queue codes, and converts
 * them to and from ksoap2 SOAP objects. The parsing constructor fills the fields by element name.
 * For writing, getPropertyCount, getProperty and getPropertyInfo use the same fixed indexes 0 to
 * 4, with no parent properties ahead of them.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGAcceptScheduleChangesRequestData extends AttributeContainer implements KvmSerializable, Serializable
		{			public String RecordLocator;
			public Boolean AcceptAllChanges;
			/**
			 * Starts as an empty array rather than null, so a fresh request's index 2 returns the
			 * array instead of NullSkip.
			 */
			public BKGArrayOfSegment Segments = new BKGArrayOfSegment();
			public String CurrentQueueCode;
			public String ErrorQueueCode;

			public BKGAcceptScheduleChangesRequestData(){
			}

			public BKGAcceptScheduleChangesRequestData(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
				if (soapObject == null)
		                 return;
				// A source that is not an AttributeContainer fails this cast with
				// ClassCastException. One that is not a SoapObject leaves the defaults in place.
				AttributeContainer container = (AttributeContainer)soapObject;
				if (container instanceof SoapObject)
				{
					SoapObject so = (SoapObject)container;
					int propertyCount = so.getPropertyCount();
					// Children are matched by name in any order; unknown names are skipped, and a
					// repeated name keeps the last value.
					for (int i = 0; i < propertyCount; i++)
					{
						PropertyInfo info = so.getPropertyInfo(i);
						Object obj = info.getValue();

						if (info.name.equals("RecordLocator"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									RecordLocator = j.toString();
								};
							}else if (obj instanceof String){
								RecordLocator = (String) obj;
							}
						}
						else
						if (info.name.equals("AcceptAllChanges"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									// new Boolean(String) yields true only for "true" in any
									// letter case, so "1" or "yes" become false.
									AcceptAllChanges = new Boolean(j.toString());
								};
							}else if (obj instanceof Boolean){
								AcceptAllChanges = (Boolean) obj;
							}
						}
						else
						if (info.name.equals("Segments"))
						{
							// Unlike the scalar fields, Segments is rebuilt here with no type or
							// null check, replacing the default empty array. How a null or
							// non-SoapObject value is handled is decided in the BKGArrayOfSegment
							// constructor.
							Segments = new BKGArrayOfSegment(obj,envelope);
						}
						else
						if (info.name.equals("CurrentQueueCode"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									CurrentQueueCode = j.toString();
								};
							}else if (obj instanceof String){
								CurrentQueueCode = (String) obj;
							}
						}
						else
						if (info.name.equals("ErrorQueueCode"))
						{
							if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null){
									ErrorQueueCode = j.toString();
								};
							}else if (obj instanceof String){
								ErrorQueueCode = (String) obj;
							}
						}

					}
				}
			}

			/**
			 * Indexes start at 0 because AttributeContainer contributes no properties. Null fields
			 * return NullSkip, and indexes beyond 4 return plain null.
			 */
			@Override
			public Object getProperty(int index)
			{
				{   if      (index == 0){ return (this.RecordLocator != null) ? this.RecordLocator:SoapPrimitive.NullSkip;}
					else if (index == 1){ return (this.AcceptAllChanges != null) ? this.AcceptAllChanges:SoapPrimitive.NullSkip;}
					else if (index == 2){ return (this.Segments != null) ? this.Segments:SoapPrimitive.NullSkip;}
					else if (index == 3){ return (this.CurrentQueueCode != null) ? this.CurrentQueueCode:SoapPrimitive.NullSkip;}
					else if (index == 4){ return (this.ErrorQueueCode != null) ? this.ErrorQueueCode:SoapPrimitive.NullSkip;}
					else{ return null; }
	            }
			}

			@Override
			public void setProperty(int index, Object value) {
			}

			@Override
			public int getPropertyCount() {
				// Must equal the number of branches in getProperty and getPropertyInfo, so a sixth
				// field needs all three methods updated.
				return 5;
			}

			@Override
			public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
				// Index 2 is marked VECTOR_CLASS for the segment array, while the others are
				// STRING_CLASS or BOOLEAN_CLASS. Indexes outside 0 to 4 leave info untouched.
				if (index == 0){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "RecordLocator";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
										}
				if (index == 1){	info.type = PropertyInfo.BOOLEAN_CLASS;
											info.name = "AcceptAllChanges";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
										}
				if (index == 2){	info.type = PropertyInfo.VECTOR_CLASS;
											info.name = "Segments";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
										}
				if (index == 3){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "CurrentQueueCode";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
										}
				if (index == 4){	info.type = PropertyInfo.STRING_CLASS;
											info.name = "ErrorQueueCode";
											info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
										}
			}
		}
