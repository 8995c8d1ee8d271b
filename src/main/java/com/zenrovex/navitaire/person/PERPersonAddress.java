/*
 * Maps a person-address record between a ksoap2 SOAP tree and typed fields, adding five elements
 * after those of PERModifiedMessage. The constructor walks a received SoapObject by element name
 * and converts each value. getPropertyCount, getPropertyInfo and getProperty describe the same
 * five elements to the ksoap2 serializer for outgoing messages. All three use
 * super.getPropertyCount() as the base index, so the order PersonID, PersonAddressID, TypeCode,
 * Address, Default must stay the same in each of them.
 */
package com.zenrovex.navitaire.person;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERPersonAddress extends PERModifiedMessage implements KvmSerializable {

	public Long PersonID;
	public Long PersonAddressID;
	public String TypeCode;
	public PERAddress Address;
	public Boolean Default;
	
	public PERPersonAddress() { super();}
	
	// Reads the fields from a SOAP response object
	public PERPersonAddress(Object source, PERExtendedSoapSerializationEnvelope __envelope) {
		super(source, __envelope); 
		// The superclass reads its own fields first; a null source leaves these five fields null.
		if (source == null) { return; } 
		
		AttributeContainer __container = (AttributeContainer) source;
		
		// Only a SoapObject has named child elements to walk; any other container leaves the
		// fields unset.
		if(!(__container instanceof SoapObject)) { return; }
		
		SoapObject __esoap = (SoapObject) __container;
		 
		int count= __esoap.getPropertyCount();
		
		// Elements are matched by name, so their order in the response does not matter, unknown
		// names are skipped, and a repeated name overwrites the earlier value.
		for(int i= 0; i< count; i++) {
			PropertyInfo info=__esoap.getPropertyInfo(i);
			Object __obj = info.getValue(); 
			 
			if (info.name.equals("PersonID")) { 
				// Text values come as SoapPrimitive and are parsed; new Long throws
				// NumberFormatException on non-numeric text such as an empty element, while a
				// value already held as a Long is used as is.
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						this.PersonID = new Long(j.toString());
					}
				} else if (__obj != null && __obj instanceof Long) {
					this.PersonID = (Long) __obj;
				} 
			
			} else if (info.name.equals("PersonAddressID")) { 
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						this.PersonAddressID = new Long(j.toString());
					}
				} else if (__obj != null && __obj instanceof Long) {
					this.PersonAddressID = (Long) __obj;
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
			
			} else if (info.name.equals("Address")) { 
				// Building the nested address is handed to the envelope, with PERAddress as the
				// target class.
				this.Address = (PERAddress) __envelope.get(__obj, PERAddress.class);
			
			} else if (info.name.equals("Default")) { 
				if (__obj != null && ((Object) __obj).getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) __obj;
					if (j.toString() != null) {
						// new Boolean(text) is true only for "true" in any letter case, so a
						// response value of "1" becomes false.
						this.Default = new Boolean(j.toString());
					}
				} else if (__obj != null && __obj instanceof Boolean) {
					this.Default = (Boolean) __obj;
				} 
			
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		int count= super.getPropertyCount();

		// Own properties follow the superclass ones: with a base count of 3, index 3 returns
		// PersonID and index 7 returns Default, and lower indices fall through to
		// super.getProperty.
		if(propertyIndex==count+0) {
			// A null field returns the NullSkip marker so the serializer leaves the element out
			// instead of writing an empty one.
			return (this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip); 
		} else if(propertyIndex==count+1) {
			return (this.PersonAddressID != null ? this.PersonAddressID : SoapPrimitive.NullSkip); 
		} else if(propertyIndex==count+2) {
			return (this.TypeCode != null ? this.TypeCode : SoapPrimitive.NullSkip); 
		} else if(propertyIndex==count+3) {
			return (Address != null ? Address : SoapPrimitive.NullSkip); 
		} else if(propertyIndex==count+4) {
			return (this.Default != null ? this.Default : SoapPrimitive.NullSkip); 
		} 

		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of index branches in getProperty and getPropertyInfo, five here;
		// adding a field means changing all three methods.
		return super.getPropertyCount() + 5;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int propertyIndex, Hashtable __h, PropertyInfo info) {
		int count = super.getPropertyCount();

		// Each branch gives the element name, its type and the Person namespace; the type tells
		// ksoap2 how to write the value that getProperty returns for the same index.
		if (propertyIndex == count+0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
	
		}
		if (propertyIndex == count+1) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonAddressID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
	
		}
		if (propertyIndex == count+2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
	
		}
		if (propertyIndex == count+3) {
			info.type = PERAddress.class;
			info.name = "Address";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
	
		}
		if (propertyIndex == count+4) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Default";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person";
	
		}
		
		super.getPropertyInfo(propertyIndex, __h, info);
	}

	@Override
	public void setProperty(int index, Object value) {
	}

}
