/*
 * Groups small generic callback interfaces: suppliers that may throw, one- and two-argument
 * functions, and no-argument or one-argument actions.
 */
package com.zenrovex.navitaire.schedule;

/**
 * Function class
 * 
 *
 */
public class SCHFunctions
{
	public interface IFunc<Res>
	{
		Res Func() throws Exception;
	}

	public interface IFunc2<T1, T2, Res>
	{
		Res Func(T1 t1, T2 t2);
	}
	
	public interface IFunc1<T, Res>
	{
		Res Func(T t);
	}

	public interface IAction
	{
		void Action();	}

	public interface IAction1<T>
	{
		void Action(T t);
	}
}
