/*
 * Calls a remote SOAP 1.1 schedule service through ksoap2 transports, offering a blocking method
 * and an AsyncTask wrapper for each of three operations. Each blocking method passes execute an
 * anonymous SCHIWcfMethod. Its CreateSoapEnvelope builds the ContractVersion and Signature headers
 * and the request body, and its ProcessResult turns the response body into the return type.
 * execute builds a transport from url and timeOut, sends the envelope, logs the raw dumps when
 * enableLogging is set, and rethrows a SOAP fault as an Exception. The Async variants run the
 * blocking method on a worker thread and report through callback's Starting and Completed.
 */
package com.zenrovex.navitaire.schedule;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

public class SCHBasicHttpBinding_IScheduleManager {

    /**
     * Read only by executeAsync, before and after the background work, so it must be non-null
     * before any Async method is used.
     */
    SCHIServiceEvents callback;
    /**
     * Endpoint address that createTransport parses again on every request; the no-argument
     * constructor leaves it null, so it must be assigned before any call.
     */
    String url;

    /**
     * Copied into the transport's debug flag on each call; when true, execute writes the request
     * and response dumps to the Android log under the tags requestDump and responseDump.
     */
    public boolean enableLogging;
    /**
     * Extra HTTP headers handed unchanged to every transport call; nothing in this class fills or
     * copies the list, so the caller owns it and changes to it affect later calls.
     */
    public List<HeaderProperty> httpHeaders;

    /**
     * Passed as the transport timeout on each request; keeps this default unless the
     * three-argument constructor supplies another value.
     */
    int timeOut = 60000;


    /**
     * Leaves callback and url null, so both must be set before any call goes out.
     */
    public SCHBasicHttpBinding_IScheduleManager() {

    }

    public SCHBasicHttpBinding_IScheduleManager(SCHIServiceEvents callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    /**
     * Same as the two-argument form, but also replaces the default transport timeout.
     */
    public SCHBasicHttpBinding_IScheduleManager(SCHIServiceEvents callback, String url, int timeOut) {
        this.callback = callback;
        this.url = url;
        this.timeOut = timeOut;
    }

    /**
     * Picks one of two fixed endpoints from the flag; timeOut keeps its default.
     */
    public SCHBasicHttpBinding_IScheduleManager(SCHIServiceEvents callback, boolean isLive) {
        this.callback = callback;

        if(isLive)
            this.url = "https://live.booking.example/ScheduleManager.svc";
        else
            this.url = "https://test.booking.example/ScheduleManager.svc";

    }

    /**
     * Builds a new transport for each request instead of reusing one. An https address is split
     * into host, port and path; any other scheme passes the whole url string to the plain HTTP
     * transport.
     */
    protected Transport createTransport() {
        Transport ret = null;
        try {
            URI uri = new URI(url);

            if (uri.getScheme().equalsIgnoreCase("https")) {
                // getPort returns -1 when the address names no port, so an address with only host
                // and path connects on 443, while one with an explicit port such as 8443 keeps
                // that port.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                ret = new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
            } else {
                ret = new AdvancedHttpTransportSE(url, timeOut);
            }
        } catch (URISyntaxException e) {
            // A malformed url surfaces as an unchecked IllegalArgumentException wrapping the parse
            // error, so callers of the blocking methods see it as an ordinary thrown exception.
            throw new IllegalArgumentException(e);
        }
        return ret;
    }

    /**
     * Each call gets a new SOAP 1.1 envelope, so headers and type mappings added for one request
     * are not carried into the next.
     */
    protected SCHExtendedSoapSerializationEnvelope createEnvelope() {
        SCHExtendedSoapSerializationEnvelope envelope = new SCHExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        return envelope;
    }

    /**
     * Dispatches on the concrete transport type. Anything that is not an AdvancedHttpTransportSE
     * is cast to the https type, so an override of createTransport must return one of these two
     * types. The returned list is ignored by execute, which reads the reply from the envelope
     * instead.
     */
    protected List sendRequest(String methodName, SCHExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile profile)
            throws Exception {
        List retList = null;
        if (transport instanceof AdvancedHttpTransportSE) {
            retList = ((AdvancedHttpTransportSE) transport).call(methodName, envelope, httpHeaders, null, profile);
        } else {
            retList = ((AdvancedHttpsTransportSE) transport).call(methodName, envelope, httpHeaders, null, profile);
        }

        return retList;

    }

    /**
     * Finds the named result and deserializes it into destObj through the envelope. A primitive
     * body is used only if its own name matches. For a complex body, a child property with that
     * name is tried first, then the body itself if its name matches. Any other case, a null
     * source, or a present but null child gives null. For BuildAU, a body holding a
     * BuildAUResponseData child returns that child as SCHBuildAUResponseData.
     */
    Object getResult(Class destObj, Object source, String resultName, SCHExtendedSoapSerializationEnvelope __envelope) throws Exception {
        Object result = null;
        if (source != null) {
            if (source instanceof SoapPrimitive) {
                SoapPrimitive soap = (SoapPrimitive) source;
                if (soap.getName().equals(resultName)) {
                    result = (Object) __envelope.get(source, destObj);
                }
            } else {
                SoapObject soap = (SoapObject) source;
                if (soap.hasProperty(resultName)) {
                    Object j = soap.getProperty(resultName);
                    if (j != null) {
                        result = (Object) __envelope.get(j, destObj);
                    }
                } else if (soap.getName().equals(resultName)) {
                    result = (Object) __envelope.get(source, destObj);
                }
            }
        }
        return result;
    }

    /**
     * Sends the whole request object as one typed child of a BuildAURequest wrapper and returns
     * the BuildAUResponseData part of the reply, or null when the reply has no element of that
     * name.
     */
    public SCHBuildAUResponseData BuildAU(final SCHBuildAURequestData buildAUReqData, final Integer ContractVersion, final String Signature)
            throws Exception {


        WS_Profile __profile = new WS_Profile();
        return (SCHBuildAUResponseData) execute(new SCHIWcfMethod() {

            public SCHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                SCHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                {
                    // Starting from any headers already on the envelope keeps them, and the two
                    // headers below are appended after them.
                    List<Element> __headers = null;
                    if (__envelope.headerOut == null) {
                        __headers = new ArrayList<Element>();
                    } else {
                        __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                    }
                    // A null ContractVersion or Signature is still sent, as a nil header element.
                    // This differs from body fields in the other operations, where null values are
                    // omitted entirely.
                    __headers.add(SCHHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement,
                            "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                    __headers.add(SCHHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement,
                            "http://schemas.navitaire.com/WebServices", "Signature"));
                    // The envelope holds its outgoing headers as an array, so the list is
                    // converted back once all headers are added.
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                }
                // Registers the request class for this element name so the serializer knows how to
                // write the complex buildAUReqData value.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Schedule", "buildAUReqData",
                        new SCHBuildAURequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/ScheduleService",
                        "BuildAURequest");
                // The wrapper is attached before its property is added; since the envelope holds
                // the same object, the later addProperty still ends up in the sent body.
                __envelope.setOutputSoapObject(__soapReq);
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "buildAUReqData";
                    __info.type = SCHBuildAURequestData.class;
                    __info.setValue(buildAUReqData);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(SCHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (SCHBuildAUResponseData) getResult(SCHBuildAUResponseData.class, __result, "BuildAUResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IScheduleManager/BuildAU", __profile);
    }

    /**
     * Starts the task at once and returns it. The outcome reaches callback.Completed as an
     * SCHOperationResult holding either the response data or the exception thrown by BuildAU.
     */
    public AsyncTask<Void, Void, SCHOperationResult<SCHBuildAUResponseData> > BuildAUAsync(final SCHBuildAURequestData buildAUReqData, final Integer ContractVersion, final String Signature){
        return executeAsync(new SCHFunctions.IFunc<SCHBuildAUResponseData>() {

            @Override
            public SCHBuildAUResponseData Func() throws Exception {

                return BuildAU(buildAUReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends each filter as a separate string child of a PropertyTypeRequest element and returns
     * the PropertyTypes part of the reply. Enum filters are sent by their toString text. A null
     * argument is left out of the request (NullSkip), so only the filters that were given reach
     * the service.
     */
    public SCHArrayOfPropertyType GetPropertyTypeList(final SCHEnums.SearchCondition Active, final SCHEnums.SearchCondition CompartmentProperty, final SCHEnums.SearchCondition EquipmentProperty, final SCHEnums.SearchCondition InventoryProperty, final SCHEnums.EquipmentCategory MandatoryCategories, final SCHEnums.SearchCondition MarketingProperty, final String Name, final SCHEnums.EquipmentCategory OptionalCategories, final SCHEnums.SearchCondition PhysicalProperty, final String PropertyTypeCode, final SCHEnums.SearchCondition Searchable, final SCHEnums.SearchCondition System, final SCHEnums.SearchCondition UnitProperty, final String CultureCode, final SCHEnums.SearchCondition Default, final SCHEnums.SearchCondition Optimal, final Integer ContractVersion, final String Signature) throws Exception {


        WS_Profile __profile = new WS_Profile();
        return (SCHArrayOfPropertyType) execute(new SCHIWcfMethod() {

            public SCHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                SCHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                {
                    List<Element> __headers = null;
                    if (__envelope.headerOut == null) {
                        __headers = new ArrayList<Element>();
                    } else {
                        __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                    }
                    __headers.add(SCHHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement,
                            "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                    __headers.add(SCHHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement,
                            "http://schemas.navitaire.com/WebServices", "Signature"));
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                }
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Schedule",
                        "PropertyTypeRequest");
                // ksoap2 writes properties in the order they are added, so the order of the blocks
                // below sets the order of the child elements in the request.
                __envelope.setOutputSoapObject(__soapReq);
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "Active";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((Active != null) ? Active.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "CompartmentProperty";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((CompartmentProperty != null) ? CompartmentProperty.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "EquipmentProperty";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((EquipmentProperty != null) ? EquipmentProperty.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "InventoryProperty";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((InventoryProperty != null) ? InventoryProperty.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "MandatoryCategories";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((MandatoryCategories != null) ? MandatoryCategories.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "MarketingProperty";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((MarketingProperty != null) ? MarketingProperty.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "Name";
                    __info.type = PropertyInfo.STRING_CLASS;
                    // Only null is skipped; an empty Name string is still sent as an empty
                    // element.
                    __info.setValue((Name != null) ? Name : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "OptionalCategories";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((OptionalCategories != null) ? OptionalCategories.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "PhysicalProperty";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((PhysicalProperty != null) ? PhysicalProperty.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "PropertyTypeCode";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((PropertyTypeCode != null) ? PropertyTypeCode : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "Searchable";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((Searchable != null) ? Searchable.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "System";
                    __info.type = PropertyInfo.STRING_CLASS;
                    // Inside this method the parameter named System hides java.lang.System, so
                    // this line uses the enum argument, and any use of the platform class here
                    // would need its full name.
                    __info.setValue((System != null) ? System.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "UnitProperty";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((UnitProperty != null) ? UnitProperty.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "CultureCode";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((CultureCode != null) ? CultureCode : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "Default";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((Default != null) ? Default.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "Optimal";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((Optimal != null) ? Optimal.toString() : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            public Object ProcessResult(SCHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Expects the array under a PropertyTypes element; a reply without it yields null
                // rather than an empty array.
                return (SCHArrayOfPropertyType) getResult(SCHArrayOfPropertyType.class, __result, "PropertyTypes", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IScheduleManager/GetPropertyTypeList", __profile);
    }

    /**
     * Forwards all eighteen arguments unchanged, in the same order as GetPropertyTypeList, so a
     * parameter added there must be added here in the same position.
     */
    public AsyncTask<Void, Void, SCHOperationResult<SCHArrayOfPropertyType> > GetPropertyTypeListAsync(final SCHEnums.SearchCondition Active, final SCHEnums.SearchCondition CompartmentProperty, final SCHEnums.SearchCondition EquipmentProperty, final SCHEnums.SearchCondition InventoryProperty, final SCHEnums.EquipmentCategory MandatoryCategories, final SCHEnums.SearchCondition MarketingProperty, final String Name, final SCHEnums.EquipmentCategory OptionalCategories, final SCHEnums.SearchCondition PhysicalProperty, final String PropertyTypeCode, final SCHEnums.SearchCondition Searchable, final SCHEnums.SearchCondition System, final SCHEnums.SearchCondition UnitProperty, final String CultureCode, final SCHEnums.SearchCondition Default, final SCHEnums.SearchCondition Optimal, final Integer ContractVersion, final String Signature){
        return executeAsync(new SCHFunctions.IFunc<SCHArrayOfPropertyType>() {

            @Override
            public SCHArrayOfPropertyType Func() throws Exception {

                return GetPropertyTypeList(Active, CompartmentProperty, EquipmentProperty, InventoryProperty, MandatoryCategories, MarketingProperty, Name, OptionalCategories, PhysicalProperty, PropertyTypeCode, Searchable, System, UnitProperty, CultureCode, Default, Optimal, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends the flight identifiers and the block flag as flat children of a
     * blockAllActivitiesReqData element and reads the reply as a single boolean.
     */
    public Boolean BlockAllActivities(final String CarrierCode, final String FlightNumber, final String OpSuffix, final java.util.Date TravelDate, final Boolean Block, final String DepartureStation, final String ArrivalStation, final Integer ContractVersion, final String Signature) throws Exception {


        WS_Profile __profile = new WS_Profile();
        return (Boolean) execute(new SCHIWcfMethod() {

            public SCHExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                SCHExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                {
                    List<Element> __headers = null;
                    if (__envelope.headerOut == null) {
                        __headers = new ArrayList<Element>();
                    } else {
                        __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                    }
                    __headers.add(SCHHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement,
                            "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                    __headers.add(SCHHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement,
                            "http://schemas.navitaire.com/WebServices", "Signature"));
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                }
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Schedule",
                        "blockAllActivitiesReqData");
                __envelope.setOutputSoapObject(__soapReq);
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "CarrierCode";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((CarrierCode != null) ? CarrierCode : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "FlightNumber";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((FlightNumber != null) ? FlightNumber : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "OpSuffix";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((OpSuffix != null) ? OpSuffix : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "TravelDate";
                    __info.type = PropertyInfo.STRING_CLASS;
                    // The date is sent as text made by SCHHelper's shared date-time format rather
                    // than as a typed value; a null date leaves the element out.
                    __info.setValue((TravelDate != null) ? SCHHelper.getDateTimeFormat().format(TravelDate) : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "Block";
                    // Declared as a boolean property rather than a string, unlike the other fields
                    // in this request.
                    __info.type = PropertyInfo.BOOLEAN_CLASS;
                    __info.setValue((Block != null) ? Block : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "DepartureStation";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((DepartureStation != null) ? DepartureStation : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                {
                    PropertyInfo __info = new PropertyInfo();
                    __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Schedule";
                    __info.name = "ArrivalStation";
                    __info.type = PropertyInfo.STRING_CLASS;
                    __info.setValue((ArrivalStation != null) ? ArrivalStation : SoapPrimitive.NullSkip);
                    __soapReq.addProperty(__info);
                }
                return __envelope;
            }

            // Assumes a primitive body; a complex body raises ClassCastException from the execute
            // call. new Boolean(String) yields true only for the text true in any letter case, so
            // any other text, such as 1, returns false.
            public Object ProcessResult(SCHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                Object obj = __result;
                SoapPrimitive __primitiveResult = (SoapPrimitive) obj;
                return new Boolean(__primitiveResult.toString());
            }
        }, "http://schemas.navitaire.com/WebServices/IScheduleManager/BlockAllActivities", __profile);
    }

    /**
     * Runs BlockAllActivities on a worker thread; the Boolean result or the exception reaches
     * callback.Completed instead of the caller.
     */
    public AsyncTask<Void, Void, SCHOperationResult<Boolean> > BlockAllActivitiesAsync(final String CarrierCode, final String FlightNumber, final String OpSuffix, final java.util.Date TravelDate, final Boolean Block, final String DepartureStation, final String ArrivalStation, final Integer ContractVersion, final String Signature){
        return executeAsync(new SCHFunctions.IFunc<Boolean>() {

            @Override
            public Boolean Func() throws Exception {

                return BlockAllActivities(CarrierCode, FlightNumber, OpSuffix, TravelDate, Block, DepartureStation, ArrivalStation, ContractVersion, Signature);
            }
        });
    }

    /**
     * Contract used by execute: CreateSoapEnvelope is called once before sending, and
     * ProcessResult is called only when the reply body is not a SOAP fault.
     */
    interface SCHIWcfMethod {

        SCHExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(SCHExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception;
    }

    /**
     * The order matters: the debug flag is set before sending so the transport records dumps, and
     * the envelope is built before the transport sends it. The finally block logs the dumps even
     * when the send throws; that exception then propagates without the body being read.
     */
    protected Object execute(SCHIWcfMethod wcfMethod, String methodName, WS_Profile profile) throws Exception {
        Transport __httpTransport = this.createTransport();
        __httpTransport.debug = enableLogging;
        SCHExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
        try {
            sendRequest(methodName, __envelope, __httpTransport, profile);
        } finally {
            if (__httpTransport.debug) {
                if (__httpTransport.requestDump != null) {
                    android.util.Log.i("requestDump", __httpTransport.requestDump);
                }
                if (__httpTransport.responseDump != null) {
                    android.util.Log.i("responseDump", __httpTransport.responseDump);
                }
            }
        }
        // The transport stores the parsed reply body here; a fault body is thrown rather than
        // passed to ProcessResult.
        Object __retObj = __envelope.bodyIn;
        if (__retObj instanceof org.ksoap2.SoapFault) {
            org.ksoap2.SoapFault __fault = (org.ksoap2.SoapFault) __retObj;
            throw convertToException(__fault, __envelope);
        } else {
            return wcfMethod.ProcessResult(__envelope, __retObj);
        }
    }

    /**
     * Creates and starts a new AsyncTask on each call. AsyncTask runs onPreExecute and
     * onPostExecute on the main thread and func on a worker thread, so callback receives Starting
     * before the request and Completed after it on that thread.
     */
    protected <T> AsyncTask<Void, Void, SCHOperationResult<T>> executeAsync(final SCHFunctions.IFunc<T> func){

        return new AsyncTask<Void, Void, SCHOperationResult<T>>(){

            @Override
            protected void onPreExecute() {
                callback.Starting();
            }

            @Override
            protected SCHOperationResult<T> doInBackground(Void... params) {
                SCHOperationResult<T> result = new SCHOperationResult<T>();
                try {
                    // On success Exception stays null; on failure Result stays null and the caught
                    // exception is stored. No exception escapes the task, so every failure reaches
                    // Completed.
                    result.Result = func.Func();

                } catch (Exception ex) {
                    ex.printStackTrace();
                    result.Exception = ex;
                }
                return result;
            }

            @Override
            protected void onPostExecute(SCHOperationResult<T> result) {
                callback.Completed(result);
            }
        }.execute();
    }

    /**
     * Keeps only the fault's faultstring as the message of a plain Exception; the fault code and
     * detail are not carried over.
     */
    Exception convertToException(org.ksoap2.SoapFault fault, SCHExtendedSoapSerializationEnvelope envelope) {
        return new Exception(fault.faultstring);
    }

}
