// Stand-in for the uni-app x node data (io.dcloud.uniapp.interfaces.INodeData): a type for UniElementImpl constructors.
package io.dcloud.uniapp.interfaces

interface INodeData
