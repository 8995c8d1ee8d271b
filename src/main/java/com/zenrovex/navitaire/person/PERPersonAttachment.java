/*
 * Maps a person-attachment record, including binary content, between a ksoap2 SOAP tree and typed
 * fields, adding six elements after those of PERModifiedMessage. The constructor reads a received
 * SoapObject by element name. getPropertyCount, getPropertyInfo and getProperty describe and
 * supply the same six elements when the object is serialized. Binary Data is decoded through
 * PERHelper.getBinary on input and Base64-encoded into a string on output. The three describing
 * methods share super.getPropertyCount() as base index, so the order PersonID, PersonAttachmentID,
 * TypeCode, ContentDataType, Data, Size must match across them.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERPersonAttachment extends PERModifiedMessage implements KvmSerializable{

	public Long PersonID;
	public Long PersonAttachmentID;
	public String TypeCode;
	public Integer ContentDataType;
	public byte[] Data;
	public Long Size;
	
	public PERPersonAttachment() { super(); }
	
	// Reads the fields from a SOAP response object
	public PERPersonAttachment(Object source,PERExtendedSoapSerializationEnvelope __envelope) {
		super(source, __envelope);

		// Superclass fields are read before this check; a null source leaves all six fields null.
		if (source == null) { return;  }
		
		AttributeContainer __container = (AttributeContainer) source;
		
		// Only a SoapObject has named child elements to iterate; other containers leave the fields
		// unset.
		if(!(__container instanceof SoapObject)) { return; }
		
		SoapObject __esoap = (SoapObject) __container;
			
		int count = __esoap.getPropertyCount();
		
		// Matching is by element name, so response order is irrelevant, unknown elements are
		// ignored and a repeated element overwrites the earlier value.
		for(int i= 0; i< count; i++) { 
			PropertyInfo info=__esoap.getPropertyInfo(i);
			Object __obj= info.getValue();
			
			if (info.name.equals("PersonID")) { 
				// SoapPrimitive text is parsed with new Long, which throws NumberFormatException
				// for non-numeric text; a value already held as a Long is taken as is.
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						this.PersonID = new Long(j.toString());
					}
				} else if (__obj != null && __obj instanceof Long) {
					this.PersonID = (Long) __obj;
				} 
			
			} else if (info.name.equals("PersonAttachmentID")) { 
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						this.PersonAttachmentID = new Long(j.toString());
					}
				} else if (__obj != null && __obj instanceof Long) {
					this.PersonAttachmentID = (Long) __obj;
				} 
			
			} else if (info.name.equals("TypeCode")) { 
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						this.TypeCode = j.toString();
					}
				} else if (__obj != null && __obj instanceof String) {
					this.TypeCode = (String) __obj;
				} 
			
			} else if (info.name.equals("ContentDataType")) { 
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						// Integer.parseInt fails the same way on non-numeric text, and also on
						// values beyond the int range such as 3000000000.
						this.ContentDataType = Integer.parseInt(j.toString());
					}
				} else if (__obj != null && __obj instanceof Integer) {
					this.ContentDataType = (Integer) __obj;
				} 
			
			} else if (info.name.equals("Data")) { 
				// Decoding of the payload, in whatever form it arrives, is left to
				// PERHelper.getBinary.
				this.Data = PERHelper.getBinary(__obj,false);
			
			} else if (info.name.equals("Size")) { 
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						this.Size = new Long(j.toString());
					}
				} else if (__obj != null && __obj instanceof Long) {
					this.Size = (Long) __obj;
				} 
			
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		int count= super.getPropertyCount();

		// With a base count of 3, index 3 is PersonID and index 8 is Size; indices below the base
		// go to super.getProperty.
		if (propertyIndex == count + 0) {
			return (this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip); 
		} else if (propertyIndex == count + 1) {
			return (this.PersonAttachmentID != null ? this.PersonAttachmentID : SoapPrimitive.NullSkip); 
		} else if (propertyIndex == count + 2) {
			return (this.TypeCode != null ? this.TypeCode : SoapPrimitive.NullSkip); 
		} else if (propertyIndex == count + 3) {
			return (this.ContentDataType != null ? this.ContentDataType : SoapPrimitive.NullSkip); 
		} else if (propertyIndex == count + 4) {
			// Bytes are sent as Base64 text, which matches the STRING_CLASS type that
			// getPropertyInfo declares for Data; a null array yields NullSkip so the element is
			// omitted.
			return (this.Data != null ? Base64.encode(this.Data) : SoapPrimitive.NullSkip); 
		} else if (propertyIndex == count + 5) {
			return (this.Size != null ? this.Size : SoapPrimitive.NullSkip); 
		} 

		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// Six matches the index branches count+0 to count+5 in getProperty and getPropertyInfo;
		// adding a field means changing all three methods together.
		return super.getPropertyCount() + 6;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable __h, PropertyInfo info) {
		int count = super.getPropertyCount();

		// Each branch gives the element name, its type and the Person namespace for one index, so
		// ksoap2 knows how to write what getProperty returns there.
		if (propertyIndex == count + 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
			
		}
		if (propertyIndex == count + 1) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonAttachmentID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
			
		}
		if (propertyIndex == count + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex == count + 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ContentDataType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
			
		}
		if (propertyIndex == count + 4) {
			// Declared as a string because getProperty gives the serializer Base64 text, not the
			// byte array.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Data";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
			
		}
		if (propertyIndex == count + 5) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "Size";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
			
		}
		
		super.getPropertyInfo(propertyIndex, __h, info);
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
