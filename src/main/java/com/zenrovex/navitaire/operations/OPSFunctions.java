package com.zenrovex.navitaire.operations;

/**
 * Small callback interfaces used in place of lambdas-style types.
 */
public class OPSFunctions
{
	/**
	 * Function with no arguments
	 */
	@SuppressWarnings("UnnecessaryInterfaceModifier")
	public interface IFunc<Res>
	{
		/**
		 * Only this interface may throw a checked exception. The others cannot.
		 */
		public Res Func() throws Exception;
	}

	/**
	 * Function with one argument
	 */
	@SuppressWarnings("UnnecessaryInterfaceModifier")
	public interface IFunc1<T, Res>
	{
		public Res Func(T o);
	}

	/**
	 * Function with two arguments
	 */
	@SuppressWarnings("UnnecessaryInterfaceModifier")
	public interface IFunc2<T1, T2, Res>
	{
		public Res Func(T1 o1, T2 o2);
	}

	/**
	 * Action with no arguments
	 */
	@SuppressWarnings("UnnecessaryInterfaceModifier")
	public interface IAction
	{
		public void Action();
	}

	/**
	 * Action with one argument
	 */
	@SuppressWarnings("UnnecessaryInterfaceModifier")
	public interface IAction1<T>
	{
		public void Action(T o);
	}
}
