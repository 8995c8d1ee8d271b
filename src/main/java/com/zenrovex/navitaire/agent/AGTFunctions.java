/*
 * Generic callback interfaces taking zero, one or two arguments; only IFunc's Func may throw a
 * checked exception.
 */
package com.zenrovex.navitaire.agent;

public class AGTFunctions {
	public interface IFunc<Res>{
		public Res Func() throws Exception;
	}
	public interface IFunc1<T, Res>{
		public Res Func(T value);
	}
	public interface IFunc2<T1, T2, Res>{
		public Res Func(T1 a, T2 b);
	}
	public interface IAction{
		public void Action();
	}
	public interface IAction1<T>{
		public void Action(T a);
	}
}
