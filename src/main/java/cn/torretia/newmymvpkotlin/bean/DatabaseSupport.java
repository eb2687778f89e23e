package cn.torretia.newmymvpkotlin.bean;

import org.litepal.crud.LitePalSupport;

/**
 * Common base of the app's LitePal rows: each subclass is one table (mapped in assets/litepal.xml)
 * and gets save() and update(id) from LitePalSupport.
 */
public abstract class DatabaseSupport extends LitePalSupport {
}
