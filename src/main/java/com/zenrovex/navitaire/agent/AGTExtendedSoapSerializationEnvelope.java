/*
 * Customizes the ksoap2 serialization envelope so that typed objects can be written to and read
 * from SOAP messages. A static map ties each "namespace^^name" key to a class, and both directions
 * use it. On write, writeProperty adds an xsi:type attribute to simple values whose class differs
 * from the declared type. On read, get and getSpecificType build the mapped class through its
 * (Object, envelope) constructor. Those constructors call get again for nested values, so a whole
 * response tree is converted recursively. GetExceptionDetail, GetSoapObject and GetHeader turn
 * kdom fault or header elements into SoapObject or SoapPrimitive values.
 */
package com.zenrovex.navitaire.agent;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class AGTExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope { 

   protected static final int QNAME_NAMESPACE = 0;
   /**
    * Local name of the xsi attribute that writeProperty adds to carry a value's type.
    */
   private static final String TYPE_LABEL = "type";
   
   /**
    * Filled once when the class loads, with keys of the form namespace + "^^" + local name. get
    * and getSpecificType look up a class by key. writeProperty and getXSDType look up a key by
    * class through AGTHelper.getKeyByValue.
    */
   static HashMap<String, Class> classNames = new HashMap<String, Class>();
   static{
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ModifiedMessage", AGTModifiedMessage.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^StateMessage", AGTStateMessage.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Address", AGTAddress.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ParentMessageBase", AGTParentMessageBase.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Name", AGTName.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RequestBase", AGTRequestBase.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^SearchString", AGTSearchString.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ResponseBase", AGTResponseBase.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OtherServiceInformation", AGTOtherServiceInformation.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^Person", AGTPerson.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonAddress", AGTPersonAddress.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonComment", AGTPersonComment.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonEMail", AGTPersonEMail.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonFOP", AGTPersonFOP.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonInfo", AGTPersonInfo.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonName", AGTPersonName.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonPhone", AGTPersonPhone.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^TravelDoc", AGTTravelDoc.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonCustomerProgram", AGTPersonCustomerProgram.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonAttachment", AGTPersonAttachment.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonContact", AGTPersonContact.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonUnitPreference", AGTPersonUnitPreference.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^PersonAffiliation", AGTPersonAffiliation.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^CommitAgentRequestData", AGTCommitAgentRequestData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^Agent", AGTAgent.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^AgentIdentifier", AGTAgentIdentifier.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^AgentRole", AGTAgentRole.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^Role", AGTRole.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^RoleSetting", AGTRoleSetting.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^RoleSettingType", AGTRoleSettingType.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^AgentSetting", AGTAgentSetting.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^AgentSettingType", AGTAgentSettingType.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^CommitAgentResponseData", AGTCommitAgentResponseData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^FindAgentRequestData", AGTFindAgentRequestData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^FindAgentResponseData", AGTFindAgentResponseData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^FindAgentItem", AGTFindAgentItem.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^GetAgentRequestData", AGTGetAgentRequestData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ResetPasswordRequestData", AGTResetPasswordRequestData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^Organization", AGTOrganization.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^OrganizationProcessSchedule", AGTOrganizationProcessSchedule.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^OrganizationExternalAccount", AGTOrganizationExternalAccount.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^OrganizationCommissionRate", AGTOrganizationCommissionRate.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^OrganizationGroup", AGTOrganizationGroup.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^OrganizationGroupOrganization", AGTOrganizationGroupOrganization.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^GetOrganizationRequestData", AGTGetOrganizationRequestData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^GetOrganizationGroupRequestData", AGTGetOrganizationGroupRequestData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^GetRoleRequestData", AGTGetRoleRequestData.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^OrganizationGroupVer2", AGTOrganizationGroupVer2.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^GroupOrganization", AGTGroupOrganization.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherTransaction", AGTVoucherTransaction.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuanceBatchRequest", AGTVoucherIssuanceBatchRequest.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^Voucher", AGTVoucher.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuance", AGTVoucherIssuance.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOtherServiceInformation", AGTArrayOfOtherServiceInformation.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonAddress", AGTArrayOfPersonAddress.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonComment", AGTArrayOfPersonComment.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonEMail", AGTArrayOfPersonEMail.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonFOP", AGTArrayOfPersonFOP.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonInfo", AGTArrayOfPersonInfo.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonName", AGTArrayOfPersonName.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonPhone", AGTArrayOfPersonPhone.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfTravelDoc", AGTArrayOfTravelDoc.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonCustomerProgram", AGTArrayOfPersonCustomerProgram.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonAttachment", AGTArrayOfPersonAttachment.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonContact", AGTArrayOfPersonContact.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonUnitPreference", AGTArrayOfPersonUnitPreference.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Person^^ArrayOfPersonAffiliation", AGTArrayOfPersonAffiliation.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfAgentRole", AGTArrayOfAgentRole.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfRoleSetting", AGTArrayOfRoleSetting.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfAgentSetting", AGTArrayOfAgentSetting.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfFindAgentItem", AGTArrayOfFindAgentItem.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfOrganizationProcessSchedule", AGTArrayOfOrganizationProcessSchedule.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfOrganizationExternalAccount", AGTArrayOfOrganizationExternalAccount.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfOrganizationCommissionRate", AGTArrayOfOrganizationCommissionRate.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfOrganizationGroupOrganization", AGTArrayOfOrganizationGroupOrganization.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfRole", AGTArrayOfRole.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Agent^^ArrayOfGroupOrganization", AGTArrayOfGroupOrganization.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucherTransaction", AGTArrayOfVoucherTransaction.class);
       classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucher", AGTArrayOfVoucher.class);      
   }
    
	public AGTExtendedSoapSerializationEnvelope() {
        // The no-argument form uses SOAP 1.1, so null values are written as xsi:null rather than
        // xsi:nil.
        this(SoapEnvelope.VER11);
    }

    public AGTExtendedSoapSerializationEnvelope(int version) {
        super(version);
        // With implicitTypes on, writeProperty leaves out xsi:type when a value's class equals the
        // declared property type.
        implicitTypes = true;
        setAddAdornments(false);
        
        // The marshals are registered per instance, so Guid and float values are handled by them
        // for every write and read on this envelope.
        new AGTMarshalGuid().register(this);
        new MarshalFloat().register(this);
    }
    
    @Override
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
       if (obj == null || obj == SoapPrimitive.NullNilElement) {
          // A SOAP 1.1 envelope writes null="true" and a 1.2 or later envelope writes nil="true",
          // with no element content.
          writer.attribute(xsi, version >= SoapEnvelope.VER12 ? "nil" : "null", "true");
          return;
       } 
       // A true result means the base envelope has already written the object as a reference, so
       // nothing more is emitted.
       if (writeReferenceObject(writer, obj)) return;
       
       Object[] qName = getInfo(null, obj);
       
       // The value is written inline only when the property is not multi-referenced and getInfo
       // reports nothing in slot 2; otherwise the base class serializes it.
       if (!type.multiRef && qName[2] == null) {
          // simple properties
          if (!implicitTypes || obj.getClass() != type.type 
                && !(obj instanceof Vector) 
                && !(type.type == String.class) ) {
             // Because && binds tighter than ||, and implicitTypes is set in the constructor,
             // xsi:type is added only under three conditions: the class differs from the declared
             // type, the value is not a Vector, and the declared type is not String.class. For
             // example, a Long with type LONG_CLASS gets no attribute. Here the object's class is
             // looked up in the map first.
             String xmlName = AGTHelper.getKeyByValue(classNames, obj.getClass());
             if (xmlName!=null) {
            	// Splitting on the escaped "^^" gives the namespace in slot 0 and the local name
            	// in slot 1. getPrefix(…, true) declares a prefix if the namespace has none yet,
            	// so the result reads like "p:Name".
            	String[] parts = xmlName.split("\\^\\^");
                String prefix = writer.getPrefix(parts[0], true);
                writer.attribute(xsi, TYPE_LABEL , prefix + ":" +parts[1]);
             }else if (type.type instanceof String){
                String xsdPrefix = writer.getPrefix(xsd, true);
                String myType = (String)type.type;
                String []parts = myType.split("\\^\\^");
                if (parts.length==2){
                	xsdPrefix = writer.getPrefix(parts[0], true);
                	myType = parts[1];
                }
                writer.attribute(xsi, TYPE_LABEL , xsdPrefix + ":" +myType);
             }else{
            	 // When neither the map nor a String type gives a name, the property's own
            	 // namespace is paired with the object's simple class name.
            	 String prefix = writer.getPrefix(type.namespace, true);
            	 //the class name is unknown, just send the simple class name as type
            	 writer.attribute(xsi, TYPE_LABEL , prefix + ":"+obj.getClass().getSimpleName());
            }
          }   
          // Slot 3 of the getInfo result is passed as the marshal that writes the element text.
          writeElement(writer, obj, type, qName[3]);
       } else {
          // complex properties
          super.writeProperty(writer, obj, type);
       }
    }
    
    
    /**
     * Looks up the named child of a fault detail element and parses it into a SoapObject.
     * @param detailElem the fault detail element
     * @param ns namespace of the child element
     * @param errorName name of the child element
     * @return the parsed child, or null if it is absent or cannot be parsed
     */
    public SoapObject GetExceptionDetail(Element detailElem, String ns, String errorName){
    	// Only the first matching child is searched for, starting at position 0. indexOf gives -1
    	// when the child is absent, and the method then returns null.
    	int index = detailElem.indexOf(ns, errorName, 0);
    	
    	SoapObject sopa=null;
    	if (index> -1){
    		Element element=detailElem.getElement(index);
    		sopa = GetSoapObject(element);	    			
    	}
    	
    	return sopa;
    }
        
    /**
     * Builds a SoapObject from a kdom element by writing the element out as XML text and parsing
     * it again. This lets the envelope's own readSerializable fill the properties. Any exception
     * prints a stack trace and yields null.
     */
    public SoapObject GetSoapObject(Element elem){
    	
    	SoapObject obj = null;
    	
    	try{
    	XmlSerializer seri = XmlPullParserFactory.newInstance().newSerializer();
    	StringWriter writer = new StringWriter();
    	seri.setOutput(writer);    			
    	elem.write(seri);
    	seri.flush();
    	
    	XmlPullParser xpp = new KXmlParser();
    	// Namespace processing must be on so that the parser resolves prefixed names into the
    	// namespaces that readSerializable matches against.
    	xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    	
    	xpp.setInput(new StringReader(writer.toString()));
    	// nextTag moves the parser onto the element's start tag, which is where readSerializable
    	// must begin reading.
    	xpp.nextTag();
    	// The result takes the element's namespace and name, so get and getSpecificType can build
    	// its key from them.
    	obj = new SoapObject(elem.getNamespace(), elem.getName());
    	readSerializable(xpp, obj);
    	
    	
    	
    	}catch(Exception e){
    		e.printStackTrace();
    		obj = null;
    	}
    	
    	return obj;
    	
    }

	public Object GetHeader(Element headerElement) {
		// When the first child is text, the header is returned as a SoapPrimitive holding that
		// text. Otherwise it is parsed as a structure.
		if (headerElement.getText(0)!=null){		
			SoapPrimitive result = new SoapPrimitive(headerElement.getNamespace(), headerElement.getName(), headerElement.getText(0) );		
			return result;
		}else{
			return GetSoapObject(headerElement);
		}
	}
	
    /**
     * Converts a parsed value into an instance of cl, or of a more specific mapped class. A null
     * input gives null. Any exception, such as a missing (Object, envelope) constructor, is
     * printed, and null is returned unless getReference already supplied an object.
     */
    public Object get(Object soap, Class cl)
    {
        if (soap == null)
            return null;

        Object instance = null;

        try
        {
            // A Vector is passed directly to cl's constructor with no map lookup.
            if (soap instanceof Vector)
            {
                @SuppressWarnings("unchecked")
                Constructor ctor = cl.getConstructor(new Class[] {Object.class, AGTExtendedSoapSerializationEnvelope.class} );
                instance = ctor.newInstance(new Object[] {soap, this});
                return instance;
            }
            // A non-null result from the base envelope's getReference is returned as is and is not
            // converted.
            instance = getReference(soap);
            
            if (instance != null)
                return instance;

            if (soap instanceof SoapObject)
            {

                // Asking for SoapObject.class returns the raw object untouched.
                if (cl == SoapObject.class)
                    return soap;
                
                // if a specific type is registered for namespace + ^^ + name,
                // create an instance of that type instead
                String key = String.format("%s^^%s", ((SoapObject)soap).getNamespace(),((SoapObject)soap).getName());
                // The mapped class replaces cl. An element named "ns^^AgentIdentifier" is
                // therefore built as the registered class even when the caller asked for a base
                // class. Values that are not SoapObjects, such as SoapPrimitive, keep the caller's
                // cl.
                if (classNames.containsKey(key))
                	cl = classNames.get(key);
            }

            @SuppressWarnings("unchecked")
            Constructor ctor = cl.getConstructor(new Class[] {Object.class, AGTExtendedSoapSerializationEnvelope.class} );
            instance = ctor.newInstance(new Object[] {soap, this});
        }
        catch (Exception ex)
        {
        	ex.printStackTrace();
        }

        return instance;
    }
    
    /**
     * Converts a SoapObject into the class registered for its
     * namespace and name, so that a derived type is parsed as
     * the derived type. Objects without a registered type are
     * returned unchanged.
     */
    public Object getSpecificType(Object obj){
    	
    	if(obj==null)
    		obj=null;
    	else if (obj instanceof SoapObject){    		
    		SoapObject multiRefDevelope = (SoapObject)obj;
            // The key is built the same way as in get. An unmapped SoapObject, or a value of any
            // other type, is returned unchanged.
            String key = multiRefDevelope.getNamespace() + "^^" + multiRefDevelope.getName();
            Class cl;
            if (classNames.containsKey(key))
            {
            	cl = classNames.get(key);
            	
                try
                {
                    // If construction fails, the stack trace is printed and the original
                    // SoapObject is returned.
                    Constructor ctor = cl.getConstructor(new Class[] {Object.class, AGTExtendedSoapSerializationEnvelope.class} );
                    obj = ctor.newInstance(new Object[] {multiRefDevelope, this});
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }	
    	}    		
    	
    	return obj;
    }
    
    /**
     * Maps a value to a type name for a PropertyInfo. Common boxed types map to XML Schema names,
     * for example an Integer gives "int" and a BigDecimal gives "decimal". Mapped classes give
     * their "namespace^^Name" key, and null gives null.
     */
    public static Object getXSDType(Object param){
    	    	
    	if(param==null)
			param=null;
		else{
			// param is reused: from here it holds the value's Class, and later possibly a String.
			param = param.getClass();
			if (param.equals(String.class))
				param = "string";
			else if (param.equals(int.class) || param.equals(Integer.class))
				param = "int";
			else if (param.equals(float.class) || param.equals(Float.class))
				param = "float";
			else if (param.equals(double.class) || param.equals(Double.class))
				param = "double";
			else if (param.equals(BigDecimal.class))
				param = "decimal";
			else if (param.equals(short.class) || param.equals(Short.class))
				param = "short";
			else if (param.equals(long.class) || param.equals(Long.class))
				param = "long";
			else if (param.equals(boolean.class) || param.equals(Boolean.class))
				param = "boolean";
			else {
			    // custom classes
			    String key = AGTHelper.getKeyByValue(classNames, param);
			    // A class missing from the map is returned as the Class object itself, not as a
			    // string.
			    if (key!=null)
			        param =key;
			}
				 	
		}
    	    	
    	return param;
    }

}
