// Stand-in for the uni-app x page proxy (io.dcloud.uniapp.appframe.PageProxy): a type for UTSComponent constructors.
package io.dcloud.uniapp.appframe

open class PageProxy
