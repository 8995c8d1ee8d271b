/*
 * Models an agent role on top of the fields inherited from AGTModifiedMessage and converts it
 * between ksoap2 SOAP data and Java fields. The constructor first lets the parent read its own
 * properties from the same SoapObject. It then scans that object again for the five role
 * properties and hands the nested settings list to AGTArrayOfRoleSetting. For writing, the role's
 * properties take the indices directly after the parent's, so getProperty, getPropertyInfo and
 * getPropertyCount all offset by super.getPropertyCount() and pass lower indices back to the
 * parent.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
	 * Represents a role in the agent web service
	 * <ul class='spaced'>
	 * <li>RoleCode: Indicates the unique code for the role.</li>
	 * <li>RoleName: Indicates the name of the role.</li>
	 * <li>Parent Role Code: Indicates the code of the parent role in the role hierarchy.</li>
	 * <li>RoleSettings: Indicates the collection of the settings for the role. Refer to the Role Setting contract.</li>
	 * <li>Allowed: Indicates whether the role is allowed.</li>
	 * </ul>
 */
public class AGTRole extends AGTModifiedMessage implements KvmSerializable, Serializable    
{  
    public String RoleCode;
    public String RoleName;
    public String ParentRoleCode;
    /**
     * Starts as an empty list rather than null, so it is written out unless a caller assigns null.
     */
    public AGTArrayOfRoleSetting RoleSettings  = new AGTArrayOfRoleSetting();
    public Boolean Allowed;
    public AGTRole() {}

    /**
     * @param obj the SOAP object to read the properties from
     * @param envelope the envelope used to read nested objects
     */     
    public AGTRole(Object obj, AGTExtendedSoapSerializationEnvelope envelope)
    {
        // Java requires the parent call first, and the parent reads its own fields from the same
        // source. The RoleSettings initializer runs after this call returns and before the code
        // below.
        super(obj, envelope);
        // A null source leaves the role's string and Boolean fields null and RoleSettings as the
        // empty default.
        if (obj == null) return;
        
        AttributeContainer inObj = (AttributeContainer)obj;
        if (inObj instanceof SoapObject)
        {
            SoapObject response = (SoapObject) inObj;
            int count = response.getPropertyCount();
            
            // The parent's element names fall through every branch here and are skipped, since the
            // super constructor has already handled them.
            for (int i = 0; i < count; i++) {
                PropertyInfo info = response.getPropertyInfo(i);
                Object objValue   = info.getValue();

                if (info.name.equals("RoleCode"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            RoleCode = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        RoleCode = (String) objValue;
                    }
                }
                else if (info.name.equals("RoleName"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            RoleName = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        RoleName = (String) objValue;
                    }
                }
                else if (info.name.equals("ParentRoleCode"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            ParentRoleCode = j.toString();
                        }
                    }
                    else if (objValue != null && objValue instanceof String) {
                        ParentRoleCode = (String) objValue;
                    }
                }
                else if (info.name.equals("RoleSettings"))
                {
                    // Unlike the scalar branches, this branch has no null or type check. The raw
                    // nested value, null included, goes straight to the AGTArrayOfRoleSetting
                    // constructor and replaces the empty default.
                    RoleSettings = new AGTArrayOfRoleSetting(objValue, envelope);
                }
                else if (info.name.equals("Allowed"))
                {
                    if (objValue != null && objValue.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) objValue;
                        if (j.toString() != null) {
                            // As with the other Boolean fields, only text equal to "true"
                            // (ignoring case) gives true, and any other text gives false.
                            Allowed = new Boolean(j.toString());
                        }
                    }
                    else if (objValue != null && objValue instanceof Boolean) {
                        Allowed = (Boolean) objValue;
                    }
                }
            }
        }

    }
    @Override
    public Object getProperty(int arg0) {

        // i is the first index after the parent's properties. If the parent reports 4, RoleCode is
        // index 4 and Allowed is index 8.
        int i = super.getPropertyCount();
        if(arg0 == i+0)
        {
            return (RoleCode!=null)?RoleCode:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+1)
        {
            return (RoleName!=null)?RoleName:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+2)
        {
            return (ParentRoleCode!=null)?ParentRoleCode:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+3)
        {
            return (RoleSettings!=null)?RoleSettings:SoapPrimitive.NullSkip;
        }
        if(arg0 == i+4)
        {
            return (Allowed!=null)?Allowed:SoapPrimitive.NullSkip;
        }
        // Indices below i belong to the parent, which also decides what an index beyond this
        // class's range returns.
        return super.getProperty(arg0);
    }
    @Override
    public int getPropertyCount() {
        // Five role fields follow the parent's, so a parent count of 4 gives 9.
        return super.getPropertyCount() + 5;
    }
    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {

        int i = super.getPropertyCount();
        if(arg0 == i+0)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "RoleCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if(arg0 == i+1)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "RoleName";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if(arg0 == i+2)
        {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "ParentRoleCode";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if(arg0 == i+3)
        {
            // VECTOR_CLASS marks this entry as a list for the ksoap2 serializer instead of a
            // single value.
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "RoleSettings";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        if(arg0 == i+4)
        {
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "Allowed";
            arg2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
        }
        // The parent is called for every index, including the role's own. Lower indices are filled
        // entirely by the parent, so the branches above must stay keyed off i.
        super.getPropertyInfo(arg0, arg1, arg2);
    }
    /**
     * Calls have no effect, so role data arrives only through the (Object, envelope) constructor.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {}
}
