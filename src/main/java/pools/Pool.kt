package pools

interface Pool
