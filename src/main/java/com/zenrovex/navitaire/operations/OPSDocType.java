/*
 * Describes a document type — code, name, two enum settings and an inactive flag — layered on top
 * of the fields that OPSModifiedMessage handles. Reading runs the parent's parsing constructor
 * first, then scans the same SoapObject again for this class's five element names. When writing,
 * this class's properties sit after the parent's: every index is offset by the parent's
 * getPropertyCount. Indexes below that offset are delegated to the parent.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Complex Type (Data Contract)
 */
@SuppressWarnings("serial")
public class OPSDocType extends OPSModifiedMessage implements KvmSerializable, Serializable {
	/* Complex Type Members */
	public String DocTypeCode;
	public String TypeName;
	public OPSEnums.DocumentType DocumentType_2;
	public OPSEnums.DocRequiredPropertyType DocRequiredPropertyType_2;
	public Boolean InActive;
	/* Constructor */
	public OPSDocType() {
	}
	/**
	 * super runs first and consumes the inherited elements. The loop then walks every child again
	 * and keeps only the five names below, ignoring the rest. As with the other contracts, a
	 * non-AttributeContainer argument throws ClassCastException, and a later duplicate overwrites
	 * an earlier one.
	 */
	public OPSDocType(Object cProp,OPSExtendedSoapSerializationEnvelope cEnvelope) {
		super(cProp,cEnvelope);
		if (cProp != null) {
			AttributeContainer cAC = (AttributeContainer) cProp;
			if (cAC instanceof SoapObject) {
				SoapObject cSoapObject = (SoapObject)cAC;
				for (int iCount=0; iCount<cSoapObject.getPropertyCount(); iCount++) {
					PropertyInfo cPI = cSoapObject.getPropertyInfo(iCount);
					Object cObject = cPI.getValue();
					if (cPI.name.equals("DocTypeCode")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.DocTypeCode = cObjectS;
						}
						else if (cObject != null && cObject instanceof String) {
							this.DocTypeCode = (String)cObject;
						}
					}
					else if (cPI.name.equals("TypeName")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.TypeName = cObjectS;
						}
						else if (cObject != null && cObject instanceof String) {
							this.TypeName = (String)cObject;
						}
					}
					else if (cPI.name.equals("DocumentType")) {
						// The wire name is DocumentType, but the value lands in DocumentType_2. A
						// name change on either side breaks this match silently and leaves the
						// field null.
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.DocumentType_2 = OPSEnums.DocumentType.fromString(cObjectS);
						}
						else if (cObject != null && cObject instanceof OPSEnums.DocumentType) {
							this.DocumentType_2 = (OPSEnums.DocumentType)cObject;
						}
					}
					else if (cPI.name.equals("DocRequiredPropertyType")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							if (cObjectS != null)
								this.DocRequiredPropertyType_2 = OPSEnums.DocRequiredPropertyType.fromString(cObjectS);
						}
						else if (cObject != null && cObject instanceof OPSEnums.DocRequiredPropertyType) {
							this.DocRequiredPropertyType_2 = (OPSEnums.DocRequiredPropertyType)cObject;
						}
					}
					else if (cPI.name.equals("InActive")) {
						if (cObject != null && cObject.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive cSp = (SoapPrimitive)cObject;
							String cObjectS = cSp.toString();
							// Boolean.valueOf accepts only "true" in any letter case as true. Any
							// other text becomes false.
							if (cObjectS != null)
								this.InActive = Boolean.valueOf(cObjectS);
						}
						else if (cObject != null && cObject instanceof Boolean) {
							this.InActive = (Boolean)cObject;
						}
					}
				}
			}
		}
	}
	@Override
	public Object getProperty(int iPosition) {
	    // Own properties start right after the parent's. If the parent reported 4, DocTypeCode
	    // would be index 4 and InActive index 8, and indexes 0 to 3 would go to super.getProperty.
	    int iStartPosition = super.getPropertyCount();
		Object cObject = null;
	    if (iPosition == iStartPosition + 0) {
	        cObject = (this.DocTypeCode != null ? this.DocTypeCode : SoapPrimitive.NullSkip);
	    }
	    else if (iPosition == iStartPosition + 1) {
	        cObject = (this.TypeName != null ? this.TypeName : SoapPrimitive.NullSkip);
	    }
	    else if (iPosition == iStartPosition + 2) {
	        cObject = (this.DocumentType_2 != null ? this.DocumentType_2.toString() : SoapPrimitive.NullSkip);
	    }
	    else if (iPosition == iStartPosition + 3) {
	        cObject = (this.DocRequiredPropertyType_2 != null ? this.DocRequiredPropertyType_2.toString() : SoapPrimitive.NullSkip);
	    }
	    else if (iPosition == iStartPosition + 4) {
	        cObject = (this.InActive != null ? this.InActive : SoapPrimitive.NullSkip);
	    }
	    else {
	    	// Every index not claimed above, including those past this class's range, is answered
	    	// by the parent.
	    	cObject = super.getProperty(iPosition);
	    }
		return cObject;
	}
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void getPropertyInfo(int iPosition, Hashtable hTable, PropertyInfo propertyInfo) {
	    // Own indexes are filled first, with the Common data-contract namespace. The parent call
	    // at the end runs for every index, so the parent fills its own positions.
	    int iStartPosition = super.getPropertyCount();
	    if (iPosition == iStartPosition + 0) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "DocTypeCode";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (iPosition == iStartPosition + 1) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "TypeName";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (iPosition == iStartPosition + 2) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "DocumentType";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (iPosition == iStartPosition + 3) {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "DocRequiredPropertyType";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    if (iPosition == iStartPosition + 4) {
	        propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
	        propertyInfo.name = "InActive";
	        propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
	    }
	    super.getPropertyInfo(iPosition, hTable, propertyInfo);
	}
	@Override
	public int getPropertyCount() {
		// Five own properties are appended to the parent's count. A change in the parent's count
		// shifts every index used above.
		return super.getPropertyCount() + 5;
	}
	@Override
	public void setProperty(int arg0, Object arg1) {
	}
}
