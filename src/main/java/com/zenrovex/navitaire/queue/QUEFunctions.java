/*
 * Declares generic callback interfaces: functions taking zero to two arguments and returning a
 * result, and actions taking zero or one argument. Only the zero-argument function may throw
 * checked exceptions.
 */
package com.zenrovex.navitaire.queue;

/** 
 Generic callback interfaces for functions and actions.
*/ 
public class  QUEFunctions
{
	public interface IFunc<Res>{
		Res Func () throws Exception;
	}

	public interface IFunc1<T,Res>{
		Res Func (T arg1);
	}

	public interface IFunc2<T1,T2,Res>{
		Res Func (T1 arg1,T2 arg2);
	}

	public interface IAction1< T >{
		void Action(T arg1);
	}

	public interface IAction{
		void Action();
	}
};
