/*
 * Holds a list of service-charge records and moves it between Java and a ksoap2 SOAP array. The
 * second constructor reads each complex child of an incoming SoapObject through the envelope.
 * getPropertyCount, getProperty and getPropertyInfo let the serializer write every element back
 * under one shared name and type.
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

		public class OPSArrayOfServiceCharge extends Vector<OPSServiceCharge>
		implements KvmSerializable, Serializable{
			
				public OPSArrayOfServiceCharge(){
					
				}
				
				/**
				 * Children that are null or are not AttributeContainers are skipped, so the list
				 * can be shorter than the source's property count. A null inObj leaves the list
				 * empty.
				 */
				public OPSArrayOfServiceCharge(Object inObj, OPSExtendedSoapSerializationEnvelope __envelope) {
					
					if (inObj != null) {
						SoapObject newSoapObjects = (SoapObject) inObj;
						int size = newSoapObjects.getPropertyCount();
						for (int i0=0; i0< size; i0++){
							Object obj = newSoapObjects.getProperty(i0);
							if (obj!=null && obj instanceof AttributeContainer){
						    	AttributeContainer newSoapObject = (AttributeContainer) newSoapObjects.getProperty(i0);
						    	// Each child is handed to the envelope's get with
						    	// OPSServiceCharge.class, and the result is cast to that type.
						    	OPSServiceCharge j = (OPSServiceCharge)__envelope.get(newSoapObject,OPSServiceCharge.class);
						    	this.add(j);
						    }
						}
					}
				}
				
				
					/**
					 * A null entry is written as SoapPrimitive.NullNilElement rather than being
					 * left out, so its slot still appears in the output.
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
					 * The index is ignored: every element gets the same element name,
					 * OPSServiceCharge type and Common namespace string.
					 */
					public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
						arg2.name = "ServiceCharge";
						arg2.type =  OPSServiceCharge.class;
						arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
					}
		
					public void setProperty(int arg0, Object arg1) {
					}
			
			}
