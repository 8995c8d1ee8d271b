/*
 * Maps one check-in error element between a ksoap2 SoapObject and typed fields. The two-argument
 * constructor reads incoming properties by element name. getPropertyCount, getProperty and
 * getPropertyInfo expose the same five fields by index 0 to 4 when the object is written out. The
 * leg key and InnerError are decoded through __envelope.get, so an error can carry a chain of
 * inner errors of this same type.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSCheckInError extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Null until set. When it is read from text, non-numeric content makes Integer.parseInt throw
	 * NumberFormatException, which aborts the constructor.
	 */
	public Integer  TypeId;
	public String  ErrorMessage;
	public OPSInventoryLegKey  InventoryLegKey;
	public OPSCheckInError  InnerError;
	public String  ESCResultCode;

	public OPSCheckInError() {
	}


	/**
	 * Properties are matched by exact, case-sensitive name, and unknown names are skipped; if a
	 * name repeats, the later value overwrites the earlier one. A null obj leaves every field
	 * null. An obj that is not an AttributeContainer makes the cast throw ClassCastException, and
	 * one that is not a SoapObject sets nothing.
	 */
	public OPSCheckInError(Object obj, OPSExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) obj;

		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object object = info.getValue();
				if (info.name.equals("TypeId")) {
					// Text arrives as a SoapPrimitive and is parsed, so "12" becomes 12. A value
					// that is already an Integer is stored as is, and any other type leaves TypeId
					// unchanged.
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .TypeId = Integer.parseInt(j.toString());
							
						}
						
					} else if (object != null && object instanceof Integer) {
						this .TypeId = (Integer) object;
					}
					
				} else if (info.name.equals("ErrorMessage")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .ErrorMessage = j.toString();
							
						}
						
					} else if (object != null && object instanceof String) {
						this .ErrorMessage = (String) object;
					}
					
				} else if (info.name.equals("InventoryLegKey")) {
					Object j = (Object) object;
					this.InventoryLegKey = (OPSInventoryLegKey) __envelope.get(j, OPSInventoryLegKey.class);
					
				} else if (info.name.equals("InnerError")) {
					Object j = (Object) object;
					// The envelope is asked for an OPSCheckInError, so each nesting level of inner
					// errors is resolved through this same call.
					this.InnerError = (OPSCheckInError) __envelope.get(j, OPSCheckInError.class);
					
				} else if (info.name.equals("ESCResultCode")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .ESCResultCode = j.toString();
							
						}
						
					} else if (object != null && object instanceof String) {
						this .ESCResultCode = (String) object;
					}
					
				}
				
			}

		}
	
	}

	/**
	 * The index order here must match getPropertyInfo, because the value at index i is paired with
	 * the name and type given there. A null field yields SoapPrimitive.NullSkip so its element is
	 * left out, and an index outside 0 to 4 returns null.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return (this.TypeId != null ? this.TypeId : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 1) {
			return (this.ErrorMessage != null ? this.ErrorMessage : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 2) {
			return (this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 3) {
			return (this.InnerError != null ? this.InnerError : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 4) {
			return (this.ESCResultCode != null ? this.ESCResultCode : SoapPrimitive.NullSkip);
		}
		return null;
	}

	public int getPropertyCount() {
		return 5;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TypeId";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ErrorMessage";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2) {
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3) {
			info.type = OPSCheckInError.class;
			info.name = "InnerError";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ESCResultCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
