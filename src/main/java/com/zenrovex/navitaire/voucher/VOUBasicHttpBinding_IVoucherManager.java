/*
 * Calls a SOAP 1.1 voucher web service, with a blocking method and an AsyncTask method for each
 * operation. Each blocking operation hands execute an anonymous VOUIWcfMethod. execute creates a
 * new transport, asks the method for a new envelope, sends it and reads envelope.bodyIn. A
 * SoapFault in bodyIn becomes an exception; otherwise ProcessResult pulls the named result element
 * out through getResult. Every envelope carries ContractVersion and Signature SOAP headers plus
 * one body parameter. The fields url, timeOut, httpHeaders and enableLogging are read again on
 * every call, and the async methods also need callback.
 */
package com.zenrovex.navitaire.voucher;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

@SuppressWarnings("unchecked")
public class VOUBasicHttpBinding_IVoucherManager
{
	/**
	 * Endpoint parsed by createTransport on every call. The no-argument constructor leaves it
	 * null, and new URI(null) throws NullPointerException, so it must be assigned before any
	 * operation runs.
	 */
	String url;
	/**
	 * Copied into transport.debug at the start of each execute; when true, the request and
	 * response dumps are written to the Android log after the exchange.
	 */
	public boolean enableLogging;
	/**
	 * Extra HTTP headers handed unchanged to every transport call; may stay null.
	 */
	public List<HeaderProperty> httpHeaders;
	/**
	 * Timeout given to each transport constructor, in milliseconds, so the default is 60 seconds.
	 */
	int timeOut = 60000;
	/**
	 * Used only by executeAsync, which calls Starting before the work and Completed after it. It
	 * must be non-null before any Async method is used, or onPreExecute throws
	 * NullPointerException.
	 */
	VOUIServiceEvents callback;


	/**
	 * Leaves url and callback null and timeOut at its default; both must be set before operations
	 * or async calls are made.
	 */
	public 	VOUBasicHttpBinding_IVoucherManager()
	{
	}

	/**
	 * Keeps the 60-second default timeout.
	 */
	public VOUBasicHttpBinding_IVoucherManager(VOUIServiceEvents callback, String url)
	{
		this.callback = callback;
		this.url = url;
	}

	public VOUBasicHttpBinding_IVoucherManager(VOUIServiceEvents callback, String url, int timeOut)
	{
		this.callback = callback;
		this.url = url;
		this.timeOut = timeOut;
	}

	/**
	 * Picks one of two fixed endpoints from the flag and keeps the default timeout.
	 */
	public VOUBasicHttpBinding_IVoucherManager(VOUIServiceEvents callback, boolean isLive)
	{
		this.callback = callback;
		if(isLive)
			this.url = "https://voucher-live.example/VoucherManager.svc";
		else
			this.url = "https://voucher-test.example/VoucherManager.svc";
	}

	/**
	 * Builds a new transport for each call from the current url and timeOut. A malformed URL
	 * surfaces as IllegalArgumentException wrapping the URISyntaxException. A URL with no scheme
	 * makes getScheme return null, so the comparison throws NullPointerException.
	 */
	protected Transport createTransport()
	{
		Transport transport=null;
		try
		{
			URI uri = new URI(url);
			if (uri.getScheme().equalsIgnoreCase("https"))
			{
				int port=uri.getPort()>0?uri.getPort():443;
				transport = new AdvancedHttpsTransportSE(uri.getHost(),port, uri.getPath(),this.timeOut);
			}
			else
			{
				transport = new AdvancedHttpTransportSE(this.url,this.timeOut);
			}
		}
		catch (URISyntaxException e){throw new IllegalArgumentException(e);}

		return transport;
	}

	/**
	 * A new envelope is made for every call, so headers and type mappings added by one operation
	 * never carry over into the next.
	 */
	protected VOUExtendedSoapSerializationEnvelope createEnvelope()
	{
		VOUExtendedSoapSerializationEnvelope envelope = new VOUExtendedSoapSerializationEnvelope(VOUExtendedSoapSerializationEnvelope.VER11);
		return envelope;
	}

	/**
	 * Dispatches to the concrete transport's call with the shared httpHeaders and the call's
	 * profile. Anything that is not an AdvancedHttpTransportSE is cast to
	 * AdvancedHttpsTransportSE, so an override of createTransport must return one of these two
	 * types. The reply is read afterwards from envelope.bodyIn.
	 */
	protected List sendRequest(String methodName, VOUExtendedSoapSerializationEnvelope envelope, Transport transport,WS_Profile profile)
			throws Exception {

		if (transport instanceof AdvancedHttpTransportSE)
		{
			return ((AdvancedHttpTransportSE)transport).call(methodName, envelope,httpHeaders, null,profile) ;
		}
		else
		{
			return ((AdvancedHttpsTransportSE)transport).call(methodName, envelope,httpHeaders, null,profile);
		}
	}

	/**
	 * Finds resultName in the response body and converts it to destObj through the envelope;
	 * returns null when source is null or nothing matches. Input other than a SoapPrimitive or
	 * SoapObject fails the cast.
	 */
	Object getResult(Class destObj, Object source,String resultName, VOUExtendedSoapSerializationEnvelope __envelope) throws Exception
	{
		Object result=null;
		if(source!=null)
		{
			if (source instanceof SoapPrimitive)
			{
				SoapPrimitive soap=(SoapPrimitive)source;
				// A primitive is accepted only when its own name matches; names are compared
				// case-sensitively.
				if(soap.getName().equals(resultName))
				{
					result=__envelope.get(source,destObj);
				}

			}
			else
			{
				SoapObject soap=(SoapObject)source;
				// A child property takes precedence. For example, a body SoapObject holding a
				// "VoucherIssuance" child has that child converted, not the whole body.
				if(soap.hasProperty(resultName))
				{
					Object j=soap.getProperty(resultName);

					// A matching child whose value is null yields a null result, not an error.
					if(j!=null)
					{
						result=__envelope.get(j,destObj);
					}					
				}
				else if(soap.getName().equals(resultName))
				{
					result=__envelope.get(source,destObj);

				}
			}
		}
		
		return result;
	}


	/**
	 * Blocking call, so on Android it must run off the main thread (CreateVouchersAsync does
	 * that). A SOAP fault is thrown as an Exception carrying the fault string.
	 */
	public VOUVoucherIssuance  CreateVouchers	(final VOUVoucherIssuanceBatchRequest voucherIssuanceBatchReq,final Integer  ContractVersion,final String  Signature) throws Exception
	{
		// A default profile is created per call and passed through execute to the transport.
		WS_Profile __profile=new WS_Profile();

		return (VOUVoucherIssuance)execute(new VOUIWcfMethod()
		{
			public VOUExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				VOUExtendedSoapSerializationEnvelope __envelope= createEnvelope();
				ArrayList<Element> __headers;

				// Copies any headers the envelope already holds so the two added below come after
				// them rather than replacing them.
				if(__envelope.headerOut==null)
					__headers=new ArrayList<Element>();
				else
					__headers=new ArrayList<Element>(Arrays.asList(__envelope.headerOut));

				// A null argument is sent as a nil element, so both headers always appear,
				// ContractVersion first and then Signature.
				__headers.add(VOUHelper.convertToHeader(ContractVersion != null?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(VOUHelper.convertToHeader(Signature != null?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut=__headers.toArray(new Element[__headers.size()]);
				
				// Registers the request class under its element name and namespace so the envelope
				// can map that element to the class. The throwaway instance is created only to get
				// its class.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Voucher","voucherIssuanceBatchReq",new VOUVoucherIssuanceBatchRequest().getClass());
				// The wrapper element uses the service-contract namespace, while its parameter
				// below uses the data-contract namespace; both must match what the service
				// expects.
				SoapObject __soapReq=new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/VoucherService","CreateVouchersRequest");
				
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info=new PropertyInfo();
				__info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
				__info.name="voucherIssuanceBatchReq";
				__info.type = VOUVoucherIssuanceBatchRequest.class;
				__info.setValue(voucherIssuanceBatchReq);
				__soapReq.addProperty(__info);


				return __envelope;
			}

			public Object ProcessResult(VOUExtendedSoapSerializationEnvelope __envelope,Object  __result) throws Exception
			{
				// Looks for an element named "VoucherIssuance" in the reply.
				return (VOUVoucherIssuance)getResult(VOUVoucherIssuance.class,__result,"VoucherIssuance",__envelope); 
			}
		},"http://schemas.navitaire.com/WebServices/IVoucherManager/CreateVouchers",__profile);
	}

	/**
	 * Returns a task that has already been started. The value reaches the caller only through
	 * callback.Completed, wrapped in a VOUOperationResult whose Exception is set on failure.
	 */
	public AsyncTask<Void, Void, VOUOperationResult<VOUVoucherIssuance>> CreateVouchersAsync	(final VOUVoucherIssuanceBatchRequest voucherIssuanceBatchReq,final Integer  ContractVersion,final String  Signature)
	{
		return executeAsync(new VOUFunctions.IFunc<VOUVoucherIssuance>()
		{
			public VOUVoucherIssuance Func()throws Exception {return VOUBasicHttpBinding_IVoucherManager.this.CreateVouchers(voucherIssuanceBatchReq,ContractVersion,Signature) ; }
		});
	}

	/**
	 * Sends only a string parameter, so no type mapping is registered. Success is silent, and
	 * failure is seen only as a thrown exception.
	 */
	public void  VoidVoucher	(final String voucherReference,final Integer  ContractVersion,final String  Signature) throws Exception
	{
		WS_Profile __profile=new WS_Profile();

		execute(new VOUIWcfMethod()
		{
			public VOUExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				VOUExtendedSoapSerializationEnvelope __envelope= createEnvelope();
				ArrayList<Element> __headers;

				if(__envelope.headerOut==null)
					__headers=new ArrayList<Element>();
				else
					__headers=new ArrayList<Element>(Arrays.asList(__envelope.headerOut));

				__headers.add(VOUHelper.convertToHeader(ContractVersion != null?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(VOUHelper.convertToHeader(Signature != null?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut=__headers.toArray(new Element[__headers.size()]);
				
				SoapObject __soapReq=new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/VoucherService","VoidVoucherRequest");
				
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info=new PropertyInfo();
				__info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
				__info.name="voucherReference";
				// Declares the parameter as a plain string.
				__info.type = PropertyInfo.STRING_CLASS;
				__info.setValue(voucherReference);
				__soapReq.addProperty(__info);


				return __envelope;
			}

			public Object ProcessResult(VOUExtendedSoapSerializationEnvelope __envelope,Object  __result) throws Exception
			{
				// The reply body is ignored on success; a fault is already thrown by execute
				// before this runs.
				return null;
			}
		},"http://schemas.navitaire.com/WebServices/IVoucherManager/VoidVoucher",__profile);
	}

	public AsyncTask<Void, Void, VOUOperationResult<Void>> VoidVoucherAsync	(final String voucherReference,final Integer  ContractVersion,final String  Signature)
	{
		return executeAsync(new VOUFunctions.IFunc<Void>()
		{
			// Returns null so the task's Void result type is satisfied.
			public Void Func()throws Exception {VOUBasicHttpBinding_IVoucherManager.this.VoidVoucher(voucherReference,ContractVersion,Signature) ; return null;}
		});
	}

	/**
	 * Same shape as VoidVoucher, differing only in the request element name and the SOAP action.
	 */
	public void  ReinstateVoucher	(final String voucherReference,final Integer  ContractVersion,final String  Signature) throws Exception
	{
		WS_Profile __profile=new WS_Profile();

		execute(new VOUIWcfMethod()
		{
			public VOUExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				VOUExtendedSoapSerializationEnvelope __envelope= createEnvelope();
				ArrayList<Element> __headers;

				if(__envelope.headerOut==null)
					__headers=new ArrayList<Element>();
				else
					__headers=new ArrayList<Element>(Arrays.asList(__envelope.headerOut));

				__headers.add(VOUHelper.convertToHeader(ContractVersion != null?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(VOUHelper.convertToHeader(Signature != null?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut=__headers.toArray(new Element[__headers.size()]);
				
				SoapObject __soapReq=new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/VoucherService","ReinstateVoucherRequest");
				
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info=new PropertyInfo();
				__info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
				__info.name="voucherReference";
				__info.type = PropertyInfo.STRING_CLASS;
				__info.setValue(voucherReference);
				__soapReq.addProperty(__info);


				return __envelope;
			}

			public Object ProcessResult(VOUExtendedSoapSerializationEnvelope __envelope,Object  __result) throws Exception
			{
				return null;
			}
		},"http://schemas.navitaire.com/WebServices/IVoucherManager/ReinstateVoucher",__profile);
	}

	public AsyncTask<Void, Void, VOUOperationResult<Void>> ReinstateVoucherAsync	(final String voucherReference,final Integer  ContractVersion,final String  Signature)
	{
		return executeAsync(new VOUFunctions.IFunc<Void>()
		{
			public Void Func()throws Exception {VOUBasicHttpBinding_IVoucherManager.this.ReinstateVoucher(voucherReference,ContractVersion,Signature) ; return null;}
		});
	}

	/**
	 * Blocking search that returns the converted response, or null when getResult finds no
	 * matching element.
	 */
	public VOUFindVoucherResponseData  FindVouchers	(final VOUFindVoucherRequestData findVoucherReqData,final Integer  ContractVersion,final String  Signature) throws Exception
	{
		WS_Profile __profile=new WS_Profile();

		return (VOUFindVoucherResponseData )execute(new VOUIWcfMethod()
		{
			public VOUExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				VOUExtendedSoapSerializationEnvelope __envelope= createEnvelope();
				ArrayList<Element> __headers;

				if(__envelope.headerOut==null)
					__headers=new ArrayList<Element>();
				else
					__headers=new ArrayList<Element>(Arrays.asList(__envelope.headerOut));

				__headers.add(VOUHelper.convertToHeader(ContractVersion != null?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(VOUHelper.convertToHeader(Signature != null?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut=__headers.toArray(new Element[__headers.size()]);
				
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Voucher","findVoucherReqData",new VOUFindVoucherRequestData().getClass());
				SoapObject __soapReq=new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/VoucherService","FindVouchersRequest");
				
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info=new PropertyInfo();
				__info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
				__info.name="findVoucherReqData";
				__info.type = VOUFindVoucherRequestData.class;
				__info.setValue(findVoucherReqData);
				__soapReq.addProperty(__info);


				return __envelope;
			}

			public Object ProcessResult(VOUExtendedSoapSerializationEnvelope __envelope,Object  __result) throws Exception
			{
				// Element name must equal the service's reply element exactly, including case.
				return (VOUFindVoucherResponseData)getResult(VOUFindVoucherResponseData.class,__result,"FindVoucherResponseData",__envelope); 
			}
		},"http://schemas.navitaire.com/WebServices/IVoucherManager/FindVouchers",__profile);
	}

	public AsyncTask<Void, Void, VOUOperationResult<VOUFindVoucherResponseData>> FindVouchersAsync	(final VOUFindVoucherRequestData findVoucherReqData,final Integer  ContractVersion,final String  Signature)
	{
		return executeAsync(new VOUFunctions.IFunc<VOUFindVoucherResponseData>()
		{
			public VOUFindVoucherResponseData Func()throws Exception {return VOUBasicHttpBinding_IVoucherManager.this.FindVouchers(findVoucherReqData,ContractVersion,Signature) ; }
		});
	}

	/**
	 * The request element keeps a leading capital as the parameter name does.
	 */
	public VOUGetVoucherListByDateResponseData  GetVoucherListByDate	(final VOUGetVoucherListByDateRequestData GetVoucherListByDateReqData,final Integer  ContractVersion,final String  Signature) throws Exception
	{
		WS_Profile __profile=new WS_Profile();

		return (VOUGetVoucherListByDateResponseData )execute(new VOUIWcfMethod()
		{
			public VOUExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				VOUExtendedSoapSerializationEnvelope __envelope= createEnvelope();
				ArrayList<Element> __headers;

				if(__envelope.headerOut==null)
					__headers=new ArrayList<Element>();
				else
					__headers=new ArrayList<Element>(Arrays.asList(__envelope.headerOut));

				__headers.add(VOUHelper.convertToHeader(ContractVersion != null?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(VOUHelper.convertToHeader(Signature != null?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut=__headers.toArray(new Element[__headers.size()]);
				
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Voucher","GetVoucherListByDateReqData",new VOUGetVoucherListByDateRequestData().getClass());
				SoapObject __soapReq=new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/VoucherService","GetVoucherListByDateRequest");
				
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info=new PropertyInfo();
				__info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
				__info.name="GetVoucherListByDateReqData";
				__info.type = VOUGetVoucherListByDateRequestData.class;
				__info.setValue(GetVoucherListByDateReqData);
				__soapReq.addProperty(__info);


				return __envelope;
			}

			public Object ProcessResult(VOUExtendedSoapSerializationEnvelope __envelope,Object  __result) throws Exception
			{
				// The expected reply element is "GetVoucherListByDateRespData", spelled
				// differently from the class name. A mismatch would silently return null rather
				// than fail.
				return (VOUGetVoucherListByDateResponseData)getResult(VOUGetVoucherListByDateResponseData.class,__result,"GetVoucherListByDateRespData",__envelope); 
			}
		},"http://schemas.navitaire.com/WebServices/IVoucherManager/GetVoucherListByDate",__profile);
	}

	public AsyncTask<Void, Void, VOUOperationResult<VOUGetVoucherListByDateResponseData>> GetVoucherListByDateAsync	(final VOUGetVoucherListByDateRequestData GetVoucherListByDateReqData,final Integer  ContractVersion,final String  Signature)
	{
		return executeAsync(new VOUFunctions.IFunc<VOUGetVoucherListByDateResponseData>()
		{
			public VOUGetVoucherListByDateResponseData Func()throws Exception {return VOUBasicHttpBinding_IVoucherManager.this.GetVoucherListByDate(GetVoucherListByDateReqData,ContractVersion,Signature) ; }
		});
	}

	/**
	 * Blocking lookup of a single voucher's information; it returns null when the reply holds no
	 * matching element.
	 */
	public VOUGetVoucherInfoResponseData  GetVoucherInfo	(final VOUGetVoucherInfoRequestData getVoucherInfoRequestData,final Integer  ContractVersion,final String  Signature) throws Exception
	{
		WS_Profile __profile=new WS_Profile();

		return (VOUGetVoucherInfoResponseData )execute(new VOUIWcfMethod()
		{
			public VOUExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception
			{
				VOUExtendedSoapSerializationEnvelope __envelope= createEnvelope();
				ArrayList<Element> __headers;

				if(__envelope.headerOut==null)
					__headers=new ArrayList<Element>();
				else
					__headers=new ArrayList<Element>(Arrays.asList(__envelope.headerOut));

				__headers.add(VOUHelper.convertToHeader(ContractVersion != null?ContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(VOUHelper.convertToHeader(Signature != null?Signature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut=__headers.toArray(new Element[__headers.size()]);
				
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Voucher","getVoucherInfoRequestData",new VOUGetVoucherInfoRequestData().getClass());
				SoapObject __soapReq=new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/VoucherService","GetVoucherInfoRequest");
				
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info=new PropertyInfo();
				__info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
				__info.name="getVoucherInfoRequestData";
				__info.type = VOUGetVoucherInfoRequestData.class;
				__info.setValue(getVoucherInfoRequestData);
				__soapReq.addProperty(__info);


				return __envelope;
			}

			public Object ProcessResult(VOUExtendedSoapSerializationEnvelope __envelope,Object  __result) throws Exception
			{
				// Here the reply element starts lower-case, unlike the other operations.
				return (VOUGetVoucherInfoResponseData)getResult(VOUGetVoucherInfoResponseData.class,__result,"getVoucherInfoResponseData",__envelope); 
			}
		},"http://schemas.navitaire.com/WebServices/IVoucherManager/GetVoucherInfo",__profile);
	}

	public AsyncTask<Void, Void, VOUOperationResult<VOUGetVoucherInfoResponseData>> GetVoucherInfoAsync	(final VOUGetVoucherInfoRequestData getVoucherInfoRequestData,final Integer  ContractVersion,final String  Signature)
	{
		return executeAsync(new VOUFunctions.IFunc<VOUGetVoucherInfoResponseData>()
		{
			public VOUGetVoucherInfoResponseData Func()throws Exception {return VOUBasicHttpBinding_IVoucherManager.this.GetVoucherInfo(getVoucherInfoRequestData,ContractVersion,Signature) ; }
		});
	}

	/**
	 * Runs one complete exchange: create the transport, turn on debug when logging is wanted,
	 * build the envelope, send, then inspect bodyIn. The order matters because debug must be set
	 * before sending for the dumps to be captured.
	 */
	protected Object execute(VOUIWcfMethod wcfMethod, String methodName,WS_Profile profile) throws Exception
	{
		Transport __httpTransport = createTransport();
		__httpTransport.debug = enableLogging;
		VOUExtendedSoapSerializationEnvelope __envelope=wcfMethod.CreateSoapEnvelope();
		
		try
		{
			// The list returned by the transport is not used; the reply is taken from the envelope
			// instead.
			sendRequest(methodName, __envelope, __httpTransport,profile);
			
		}
		finally
		{
			// Runs even when sending throws, so a failed exchange is still logged when logging is
			// on.
			if(__httpTransport.debug)
			{
				if(__httpTransport.requestDump!=null)
				{
					Log.i("requestDump", __httpTransport.requestDump);
				}
				
				if(__httpTransport.responseDump!=null)
				{
					Log.i("responseDump", __httpTransport.responseDump);
				}
			}
		}
			
		// The parsed body is either a SoapFault or the normal response object passed to
		// ProcessResult.
		Object __retObj = __envelope.bodyIn;
		if (__retObj instanceof SoapFault)
		{
			SoapFault __fault = (SoapFault)__retObj;
			// Faults never reach ProcessResult; the caller sees a thrown exception instead.
			throw convertToException(__fault, __envelope);
		}
		else
		{
			return wcfMethod.ProcessResult(__envelope, __retObj);
		}
	}

	/**
	 * Wraps a blocking call in an AsyncTask and starts it at once. onPreExecute and onPostExecute
	 * run on the main thread and doInBackground on a worker, so this should be called from the
	 * main thread.
	 */
	protected <T> AsyncTask<Void, Void, VOUOperationResult<T>> executeAsync(final VOUFunctions.IFunc<T> func)
	{
		return new AsyncTask<Void, Void, VOUOperationResult<T>>()
		{
			protected void onPreExecute()
			{
				VOUBasicHttpBinding_IVoucherManager.this.callback.Starting();
			}
			protected VOUOperationResult<T> doInBackground(Void... params)
			{
				VOUOperationResult<T> result=new VOUOperationResult<T>();
				try
				{
					// Any Exception from the call is caught, printed and stored, so the task
					// itself never fails; Errors are not caught.
					result.Result=func.Func();
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					result.Exception=ex;
				}
				return result;
			}
			protected void onPostExecute(VOUOperationResult<T> result)
			{
				// Called for both success and failure, so the callback should check
				// result.Exception before it uses result.Result.
				VOUBasicHttpBinding_IVoucherManager.this.callback.Completed(result);
			}
		}.execute();
	}

	/**
	 * Contract used by execute: CreateSoapEnvelope is called once before sending, and
	 * ProcessResult only when the body is not a fault.
	 */
	interface VOUIWcfMethod
	{
		public VOUExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		public Object ProcessResult(VOUExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception;
	}


	/**
	 * Keeps only the fault string; the fault code and detail are not carried into the exception.
	 */
	Exception convertToException(SoapFault fault, VOUExtendedSoapSerializationEnvelope envelope)
	{
		return new Exception(fault.faultstring);
	}

}
