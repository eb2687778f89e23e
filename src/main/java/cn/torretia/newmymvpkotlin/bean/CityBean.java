package cn.torretia.newmymvpkotlin.bean;

/**
 * Element type of CityBeanList and of the weather screens' unused forecast-list parameters; no member
 * of it is read anywhere.
 */
public class CityBean {
}
