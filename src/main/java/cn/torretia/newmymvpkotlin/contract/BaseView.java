package cn.torretia.newmymvpkotlin.contract;

/**
 * A screen that a contract's presenter reports to.
 */
public interface BaseView {
}
