// Stand-in for the uni-app x page node (io.dcloud.uniapp.dom.node.PageNode): a type for UniElementImpl constructors.
package io.dcloud.uniapp.dom.node

open class PageNode
