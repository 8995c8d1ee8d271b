/*
 * Holds one passenger's check-in result exchanged as a SOAP structure through ksoap2. The
 * two-argument constructor reads an incoming SoapObject property by property, matching each
 * property name to a field. Text primitives become Long, Boolean, Integer or String. Nested
 * structures go to the envelope or to the list types' own constructors. For output,
 * getPropertyCount, getPropertyInfo and getProperty share one fixed index order from 0 to 14, and
 * the three must stay aligned whenever a field is added, removed or reordered.
 */
package com.zenrovex.navitaire.operations;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implementing KvmSerializable lets ksoap2 write this object by asking for the property count,
 * then each index's metadata and value. AttributeContainer lets the object carry XML attributes
 * alongside those properties.
 */
public class OPSCheckInPaxResponse extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, java.io.Serializable
{
   /**
    * Scalar fields use boxed types so that null can mean the element was absent; getProperty turns
    * a null here into NullSkip rather than writing a value.
    */
   public java.lang.Long PassengerID;
   public OPSName Name;
   /**
    * The list fields start as empty instances, so they are non-null unless the parsing constructor
    * replaces them. Because of that, getProperty hands back these list objects instead of NullSkip
    * by default.
    */
   public OPSArrayOfCheckInError ErrorList = new OPSArrayOfCheckInError();
   public OPSArrayOfstring WarningList = new OPSArrayOfstring();
   public String ConnectingMsg;
   public Boolean PromptForSameDayReturnSeatAssign;
   public Boolean IsSelecteePax;
   public Integer BoardingZone;
   public String PaxBPPR;
   public String InfBPPR;
   public OPSArrayOfPassengerIATCIResponse PassengerIATCIResponse = new OPSArrayOfPassengerIATCIResponse();
   public String PaxIAPPClearance;
   public String InfIAPPClearance;
   public OPSArrayOfAPPSBoardingDirective_x005F_x0020_ APPSBoardingDirectiveList = new OPSArrayOfAPPSBoardingDirective_x005F_x0020_();
   public OPSArrayOfSecurityAuthorization SecurityAuthorizationList = new OPSArrayOfSecurityAuthorization();

   /**
    * Leaves every scalar null and every list empty, which suits building an object by assigning
    * fields directly.
    */
   public OPSCheckInPaxResponse(){}

   public OPSCheckInPaxResponse(Object paramObj, OPSExtendedSoapSerializationEnvelope envelope)
   {
      // A null input yields the same defaults as the no-argument constructor.
      if (paramObj == null)
         return;
      // The cast throws ClassCastException if the input is not an AttributeContainer. Only a
      // SoapObject is read; any other container leaves the defaults in place.
      org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer)paramObj;
      if (inObj instanceof SoapObject)
      {
        SoapObject soapObject = (SoapObject)inObj;
        int size = soapObject.getPropertyCount();
        // Properties are visited in document order. A name that matches no branch is ignored, and
        // if a name repeats, the later occurrence overwrites the earlier one.
        for (int i0=0;i0< size;i0++)
        {
            PropertyInfo info=soapObject.getPropertyInfo(i0);
            Object obj = info.getValue();
            
            if(info.name.equals("PassengerID"))
			{
			
	
			// The class test is an exact match, so only a plain SoapPrimitive takes the text path.
			// Any other object is kept only if it is already a Long; otherwise PassengerID stays
			// null.
			if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j =(SoapPrimitive) obj;
				// Guards against a primitive that carries no text, which would otherwise be handed
				// to the Long constructor.
				if(j.toString() !=null)
				{
					// Parses decimal text, so "12345" becomes 12345L. Non-numeric text throws
					// NumberFormatException, which aborts the whole constructor and loses the
					// properties after this one.
					this.PassengerID = new java.lang.Long(j.toString());
				}
	
			}
			else if (obj!= null && obj instanceof java.lang.Long){
				this.PassengerID = (java.lang.Long) obj;
			}
	
			}
			else if (info.name.equals("Name"))
			{
                        Object j = (Object) obj;
                                            
                        // Conversion of the nested name structure is delegated to the envelope,
                        // which is asked for an OPSName built from the raw element.
                        Name = (OPSName)envelope.get(j,OPSName.class);
	
			}
			else if (info.name.equals("ErrorList"))
			{
                            Object j = (Object) obj;
                            // Whenever an ErrorList element is present, the empty default is
                            // replaced by a list built from that element by the list type's own
                            // constructor.
                            ErrorList = new OPSArrayOfCheckInError(j,envelope);
			}
			else if (info.name.equals("WarningList"))
			{
                            Object j = (Object) obj;
                            // Replaces the empty default with a string list built from the raw
                            // element by its own constructor.
                            WarningList = new OPSArrayOfstring(j,envelope);
			}
			else if (info.name.equals("ConnectingMsg"))
			{
			

                            // String fields follow one pattern: the raw text of a plain
                            // SoapPrimitive is taken as is, or an object that is already a String
                            // is kept.
                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            this.ConnectingMsg = j.toString();
                                    }

                            }
                            else if (obj!= null && obj instanceof java.lang.String){
                                    this.ConnectingMsg = (java.lang.String) obj;
                            }
                            
			}
			else if (info.name.equals("PromptForSameDayReturnSeatAssign"))
			{
			

                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            // Boolean parsing yields true only for the text "true"
                                            // in any letter case. For example, "TRUE" gives true,
                                            // while "1" or "yes" give false, and no exception is
                                            // thrown.
                                            this.PromptForSameDayReturnSeatAssign = new Boolean(j.toString());
                                    }

                            }
                            else if (obj!= null && obj instanceof Boolean){
                                    // Covers the case where the element arrives already converted
                                    // to a Boolean rather than as a text primitive.
                                    this.PromptForSameDayReturnSeatAssign = (Boolean)obj;
                            }
                            			}
                                                        else if (info.name.equals("IsSelecteePax"))
			{
			

                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            // Uses the same text rule as above: "true" in any case
                                            // gives true, and every other text gives false.
                                            this.IsSelecteePax = new Boolean(j.toString());
                                    }

                            }
                            else if (obj!= null && obj instanceof Boolean){
                                    this.IsSelecteePax = (Boolean)obj;
                            }
                            
			}
			else if (info.name.equals("BoardingZone"))
			{
			

                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            // Integer.parseInt turns "3" into 3. Non-numeric or
                                            // out-of-int-range text throws NumberFormatException
                                            // and ends parsing at this property.
                                            this.BoardingZone = Integer.parseInt(j.toString());
                                    }

                            }
                            else if (obj!= null && obj instanceof Integer){
                                    // Keeps an Integer that arrives already typed. A value of any
                                    // other type leaves BoardingZone null.
                                    this.BoardingZone = (Integer)obj;
                            }
                            			}
                                                        else if (info.name.equals("PaxBPPR"))
			{
			

                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            // The passenger text is copied verbatim from the
                                            // primitive, with no trimming or validation.
                                            this.PaxBPPR = j.toString();
                                    }

                            }
                            else if (obj!= null && obj instanceof java.lang.String){
                                    this.PaxBPPR = (java.lang.String) obj;
                            }
                            
			}
			else if (info.name.equals("InfBPPR"))
			{
			

                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            // The infant text is handled the same way as the
                                            // passenger one and is stored independently of it.
                                            this.InfBPPR = j.toString();
                                    }

                            }
                            else if (obj!= null && obj instanceof java.lang.String){
                                    this.InfBPPR = (java.lang.String) obj;
                            }
                            
			}
			else if (info.name.equals("PassengerIATCIResponse"))
			{
                            Object j = (Object) obj;
                            // Replaces the empty default with a list built from the raw element.
                            PassengerIATCIResponse= new OPSArrayOfPassengerIATCIResponse(j,envelope);
			}
			else if (info.name.equals("PaxIAPPClearance"))
			{
			

                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            // The clearance text for the passenger is stored
                                            // exactly as received.
                                            this.PaxIAPPClearance = j.toString();
                                    }

                            }
                            else if (obj!= null && obj instanceof java.lang.String){
                                    this.PaxIAPPClearance = (java.lang.String) obj;
                            }
                            
			}
			else if (info.name.equals("InfIAPPClearance"))
			{
			

                            if(obj!=null && obj.getClass().equals(SoapPrimitive.class))
                            {
                                    SoapPrimitive j =(SoapPrimitive) obj;
                                    if(j.toString() !=null)
                                    {
                                            // The infant's clearance text is stored separately,
                                            // using the same rule as the passenger's.
                                            this.InfIAPPClearance = j.toString();
                                    }

                            }
                            else if (obj!= null && obj instanceof java.lang.String){
                                    this.InfIAPPClearance = (java.lang.String) obj;
                            }
                            
			}
                                                        else if (info.name.equals("APPSBoardingDirectiveList"))
			{
                            Object j = (Object) obj;
                            // The list type name is used as it stands. Its constructor receives
                            // the raw element and the envelope.
                            APPSBoardingDirectiveList = new OPSArrayOfAPPSBoardingDirective_x005F_x0020_(j,envelope);
			}
			else if (info.name.equals("SecurityAuthorizationList"))
			{
                            Object j = (Object) obj;
                            // This is the last recognised property name; any name after it falls
                            // through every branch and is ignored.
                            SecurityAuthorizationList = new OPSArrayOfSecurityAuthorization(j,envelope);
			}
		  }
      }
   }

    /**
     * Maps a position to the field value ksoap2 should write. Any null field becomes NullSkip, so
     * absent values are left out of the output.
     */
    public Object getProperty(int paramInt) {
        if(paramInt==0)
        {
            // Index 0 must match the PassengerID entry in getPropertyInfo, because ksoap2 pairs
            // each value with its metadata by position.
            return (PassengerID!=null ? PassengerID : SoapPrimitive.NullSkip);
        } 
        else if(paramInt==1)
        {
            return (Name!=null ? Name : SoapPrimitive.NullSkip);
        }
        else if(paramInt==2)
        {
            // Lists are normally non-null because of their initialisers. They become NullSkip only
            // if a caller assigns null to them.
            return (ErrorList!=null ? ErrorList : SoapPrimitive.NullSkip);
        }
        else if(paramInt==3)
        {
            return (WarningList!=null ? WarningList : SoapPrimitive.NullSkip);
        }
        else if(paramInt==4)
        {
            return (ConnectingMsg!=null ? ConnectingMsg : SoapPrimitive.NullSkip);
        }
        else if(paramInt==5)
        {
            return (PromptForSameDayReturnSeatAssign!=null ? PromptForSameDayReturnSeatAssign : SoapPrimitive.NullSkip);
        }
        else if(paramInt==6)
        {
            return (IsSelecteePax!=null ? IsSelecteePax : SoapPrimitive.NullSkip);
        }
        else if(paramInt==7)
        {
            // Index 7 pairs the boxed zone number with the INTEGER_CLASS metadata at the same
            // index.
            return (BoardingZone!=null ? BoardingZone : SoapPrimitive.NullSkip);
        }
        else if(paramInt==8)
        {
            return (PaxBPPR!=null ? PaxBPPR : SoapPrimitive.NullSkip);
        }
        else if(paramInt==9)
        {
            return (InfBPPR!=null ? InfBPPR : SoapPrimitive.NullSkip);
        }
        else if(paramInt==10)
        {
            // Index 10 pairs with VECTOR_CLASS metadata, so the list object itself is returned for
            // ksoap2 to serialise as a vector.
            return (PassengerIATCIResponse!=null ? PassengerIATCIResponse : SoapPrimitive.NullSkip);
        }
        else if(paramInt==11)
        {
            return (PaxIAPPClearance!=null ? PaxIAPPClearance : SoapPrimitive.NullSkip);
        }
        else if(paramInt==12)
        {
            return (InfIAPPClearance!=null ? InfIAPPClearance : SoapPrimitive.NullSkip);
        }
        else if(paramInt==13)
        {
            return (APPSBoardingDirectiveList!=null ? APPSBoardingDirectiveList : SoapPrimitive.NullSkip);
        }
        else if(paramInt==14)
        {
            // Index 14 is the last valid position, matching a property count of 15.
            return (SecurityAuthorizationList!=null ? SecurityAuthorizationList : SoapPrimitive.NullSkip);
        }
        
      // Any index outside 0 to 14 returns null.
      return null;
   }

    public int getPropertyCount() {
        // Must equal the number of indexes handled by both getProperty and getPropertyInfo. A
        // larger count would make ksoap2 ask for indexes that return null, and a smaller one would
        // silently drop trailing fields.
        return 15;
    }

    /**
     * Fills in name, namespace and type for one index, so ksoap2 knows the element name and how to
     * encode each value. The checks are separate ifs that cannot overlap, so at most one block
     * runs. An out-of-range index leaves paramPropertyInfo unchanged.
     */
    public void getPropertyInfo(int paramInt, java.util.Hashtable paramHashtable, org.ksoap2.serialization.PropertyInfo paramPropertyInfo) {
 
        if(paramInt==0)
	{       
            // LONG_CLASS lets ksoap2 encode PassengerID as a long value.
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
            paramPropertyInfo.name = "PassengerID";
            // Every property of this type is placed in the same data-contract namespace, so child
            // elements are written under that namespace.
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }  
        if(paramInt==1)
	{       
            // Giving the concrete class rather than a generic constant lets the name structure be
            // encoded as a complex type.
            paramPropertyInfo.type = OPSName.class;
            paramPropertyInfo.name = "Name";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }  
        if(paramInt==2)
	{       
            // Every list field is declared as VECTOR_CLASS, while getProperty returns the list
            // object for it.
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            paramPropertyInfo.name = "ErrorList";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }  
        if(paramInt==3)
	{       
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            paramPropertyInfo.name = "WarningList";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(paramInt==4)
	{       
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "ConnectingMsg";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(paramInt==5)
	{       
            // The two flags are declared BOOLEAN_CLASS, so they are written as boolean values.
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            paramPropertyInfo.name = "PromptForSameDayReturnSeatAssign";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }  
        if(paramInt==6)
	{       
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
            paramPropertyInfo.name = "IsSelecteePax";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        } 
        if(paramInt==7)
	{       
            // INTEGER_CLASS matches the boxed Integer that getProperty returns at index 7.
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
            paramPropertyInfo.name = "BoardingZone";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        } 
        if(paramInt==8)
	{       
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "PaxBPPR";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }    
        if(paramInt==9)
	{       
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "InfBPPR";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        } 
        if(paramInt==10)
	{       
            // The element name is the same as the field name, unlike the other list fields, whose
            // names end in "List".
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            paramPropertyInfo.name = "PassengerIATCIResponse";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }  
        if(paramInt==11)
	{       
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "PaxIAPPClearance";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        } 
        if(paramInt==12)
	{       
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "InfIAPPClearance";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(paramInt==13)
	{       
            // The XML element name is plain "APPSBoardingDirectiveList", while the Java list type
            // name carries the extra suffix.
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            paramPropertyInfo.name = "APPSBoardingDirectiveList";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if(paramInt==14)
	{       
            // This block completes the 15 entries that getPropertyCount reports.
            paramPropertyInfo.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            paramPropertyInfo.name = "SecurityAuthorizationList";
            paramPropertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        
      
   }

    public void setProperty(int paramInt, Object paramObject) {
        
   }

   
}
