/*
 * Holds a list of ticket-info records and moves it between Java and a ksoap2 SOAP array. The
 * second constructor turns each complex child of an incoming SoapObject into an OPSTicketInfo
 * through the envelope. The KvmSerializable methods expose the entries by index so they can be
 * written back under one name and type.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

		public class OPSArrayOfTicketInfo extends Vector<OPSTicketInfo>
		implements KvmSerializable, Serializable{
			
				public OPSArrayOfTicketInfo(){
					
				}
				/**
				 * Only non-null AttributeContainer children become entries, and their order
				 * follows the source. A null inObj gives an empty list.
				 */
				@SuppressWarnings("null")
				public OPSArrayOfTicketInfo(Object inObj, OPSExtendedSoapSerializationEnvelope __envelope) {
					
					if (inObj != null) {
						SoapObject newSoapObjects = (SoapObject) inObj;
						int size = newSoapObjects.getPropertyCount();
						for (int i0=0; i0< size; i0++){
							Object obj = newSoapObjects.getProperty(i0);
							if (obj!=null && obj instanceof AttributeContainer){
						    	AttributeContainer newSoapObject = (AttributeContainer) newSoapObjects.getProperty(i0);
						    	OPSTicketInfo j = (OPSTicketInfo)__envelope.get(newSoapObject,OPSTicketInfo.class);
						    	this.add(j);
						    }
						}
					}
				}
				
				
					/**
					 * Vector.get throws for an index outside 0 to size minus one. A stored null is
					 * returned as NullNilElement, so it is written as a nil element.
					 */
					public Object getProperty(int arg0) {
						return (get(arg0) != null) ? 
							get(arg0) : 
								SoapPrimitive.NullNilElement;
					}
		
					public int getPropertyCount() {
						return this.size();
					}
		
					/**
					 * The index is not used, because each entry shares the TicketInfo name, the
					 * OPSTicketInfo type and the Booking namespace string.
					 */
					public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
						arg2.name = "TicketInfo";
						arg2.type =  OPSTicketInfo.class;
						arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
					}
		
					public void setProperty(int arg0, Object arg1) {
					}
			
			}
