// Stand-in for the uni-app x component data (io.dcloud.uniapp.ui.component.IComponentData): a type for UTSComponent constructors.
package io.dcloud.uniapp.ui.component

interface IComponentData
