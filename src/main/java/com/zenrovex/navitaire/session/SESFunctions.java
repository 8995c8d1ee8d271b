/*
 * Callback interfaces grouped as nested types: IAction and IAction1 return nothing, while IFunc,
 * IFunc1 and IFunc2 return Res; only IFunc.Func declares a checked Exception.
 */
package com.zenrovex.navitaire.session;

public class SESFunctions
{
	public interface IAction
	{
		public abstract void Action();
	}

	public interface IFunc2<T1, T2, Res>
	{
		Res Func(T1 param1, T2 param2);
	}

	public interface IAction1<T>
	{
		public abstract void Action(T value);
	}

	public interface IFunc1<T, Res>
	{
		public Res Func(T value);
	}

	public interface IFunc<Res>
	{
		public Res Func() throws Exception;
	}
}
